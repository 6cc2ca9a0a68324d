/*
 * Singleton DeviceStatus value created with "firmware-missing"; equality ignores that string, so
 * any two FirmwareMissing instances are equal, and hashCode is a fixed constant to match.
 */
package unnamed;

public final class FirmwareMissing extends DeviceStatus {
    public static final FirmwareMissing FIRMWARE_MISSING = new FirmwareMissing("firmware-missing");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareMissing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 683235178;
    }

    @Override
    public final String toString() {
        return "FirmwareMissing";
    }

    public FirmwareMissing(String str) {
        super(str);
    }
}
