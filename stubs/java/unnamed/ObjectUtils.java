// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Intrinsics.compare. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    private ObjectUtils() {
    }
}
