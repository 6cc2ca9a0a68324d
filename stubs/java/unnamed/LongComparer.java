// Stand-in for the equals-impl of Compose's packed-long value classes (Color, Size, Offset...).
package unnamed;

public final class LongComparer {
    public static boolean equal(long a, long b) { return a == b; }
    public static boolean areEqual(long a, long b) { return a == b; }
    public static boolean same(long a, long b) { return a == b; }
    public static boolean a(long a, long b) { return a == b; }
}
