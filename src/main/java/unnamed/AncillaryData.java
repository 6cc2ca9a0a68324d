/*
 * Holds an int level and type together with a byte payload, and gives them equality, hashing and a
 * printable form that all depend on the three fields.
 */
package unnamed;

import java.util.Arrays;

public final class AncillaryData {
    /**
     * The array is stored as passed, without a copy, so changing its contents later also changes
     * what equals and hashCode return.
     */
    public final byte[] bytes;
    public final int level;
    public final int type;

    public AncillaryData(int i, int i2, byte[] bArr) {
        this.level = i;
        this.type = i2;
        this.bytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AncillaryData) {
            AncillaryData ancillaryData = (AncillaryData) obj;
            if (this.level == ancillaryData.level && this.type == ancillaryData.type && Arrays.equals(this.bytes, ancillaryData.bytes)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash adds the array's content hash to a mix of the type and 31 times the level, so
        // it is built from the same fields that equals compares.
        return Arrays.hashCode(this.bytes) + ErrnoFormatter.mix(this.type, Integer.hashCode(this.level) * 31, 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        StringBuilder formatFields = ErrnoFormatter.formatFields("LanHostAncillary(level=", this.level, ", type=", this.type, ", bytes=");
        return ErrnoFormatter.finish(formatFields, arrays, ")");
    }
}
