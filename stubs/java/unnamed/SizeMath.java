// Stand-in for Compose UI Size.minDimension.
package unnamed;

public final class SizeMath {
    // The smaller of |width| and |height| of a packed size (float bits, width high).
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
