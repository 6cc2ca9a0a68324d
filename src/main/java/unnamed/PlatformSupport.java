/*
 * Holds one static PlatformHandler, chosen from DeviceInfo.sdkLevel when the class first loads. An
 * unknown (null) level is treated like level 34 or above.
 */
package unnamed;

public abstract class PlatformSupport {
    public static final PlatformHandler platform;

    static {
        // Known SDK levels below 34 use the legacy handler.
        Integer valueOf = DeviceInfo.sdkLevel;
        if (valueOf == null || valueOf.intValue() >= 34) {
            platform = new NoOpMarker();
        } else {
            platform = new LegacyPlatformHandler();
        }
    }

    public PlatformSupport() {}

    public PlatformSupport(int i) {}
}
