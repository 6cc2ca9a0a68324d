// Stand-in for Compose UI Size equality/unspecified/format helpers; overscroll limit check.
package unnamed;

public final class ScrollStateUtils {
    public static Object format(long a0) { return null; }
    public static boolean isEqual(long a0, long a1) { return false; }
    public static boolean isUnspecifiedSize(long a0, long a1) { return false; }
}
