// Stand-in for Compose UI Size equality/unspecified/format helpers; overscroll limit check.
package unnamed;

public final class ScrollStateUtils {
    // Size.toString-impl.
    public static String format(long size) {
        if (size == 0x7FC000007FC00000L) return "Size.Unspecified";
        return "Size(" + Math.round(PackedVector.x(size) * 10f) / 10f + ", " + Math.round(PackedVector.y(size) * 10f) / 10f + ')';
    }
    public static boolean isEqual(long a, long b) { return a == b; }
    // Size.equals-impl0(size, Size.Unspecified) as the callers pass it.
    public static boolean isUnspecifiedSize(long a, long b) { return a == b; }
    // The overscroll effect's container size isEmpty (ints, as EdgeEffectController keeps it):
    // nothing to pull the glows against.
    public static boolean isLimit(long size) { return (int) (size >> 32) <= 0 || (int) size <= 0; }
}
