// Stand-in for kotlin.collections.ArraysKt helpers.
package unnamed;

public final class ArrayUtils {
    public static Byte byteAt(byte[] a, int i) {
        return i >= 0 && i < a.length ? a[i] : null;
    }

    public static int[] copyInto(int[] src, int[] dst, int dstOffset, int from, int to) {
        System.arraycopy(src, from, dst, dstOffset, to - from);
        return dst;
    }

    /**
     * Pads with nulls past the length, where Kotlin's copyOfRange throws.
     */
    public static Object[] copyOfRange(Object[] a, int from, int to) {
        return java.util.Arrays.copyOfRange(a, from, to);
    }

    public static void fill(long[] a, long v) {
        java.util.Arrays.fill(a, v);
    }

    public static Long last(long[] a) {
        return kotlin.collections.ArraysKt.last(a);
    }

    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /**
     * Pads with zeros likewise, where Kotlin throws.
     */
    public static byte[] pad(int from, int to, byte[] a) {
        return java.util.Arrays.copyOfRange(a, from, to);
    }

    public static java.util.List toList(Object[] a) {
        return kotlin.collections.ArraysKt.toList(a);
    }

    public static java.util.List toList(byte[] a) {
        return kotlin.collections.ArraysKt.toList(a);
    }

    private ArrayUtils() {
    }
}
