/*
 * Packs a width and a height as float bits in one long, so equality and hashing compare that
 * single value.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bits 0 to 31 are read by unpackHeight and bits 32 to 63 by unpackWidth.
     */
    public static final float unpackHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final float unpackWidth(long packedValue) {
        // The arithmetic shift followed by the int cast keeps exactly the upper 32 bits.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public boolean equals(Object other) {
        return (other instanceof DpSize) && this.packedValue == ((DpSize) other).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        // That one packed value prints as DpSize.Unspecified; any other prints as width x height,
        // each formatted by n00.c.
        if (this.packedValue == 0x7FC00000_7FC00000L) {
            return "DpSize.Unspecified";
        }
        return a3.m(n00.c(unpackWidth(this.packedValue)), " x ", n00.c(unpackHeight(this.packedValue)));
    }
}
