// Stand-in for coerceIn, until, setOf (a merged class).
package unnamed;

public final class v12 {
    public static float f(float v, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static int g(int v, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    /**
     * Kotlin's until gives an empty range for to = Int.MIN_VALUE; here to - 1 wraps to
     * Int.MAX_VALUE.
     */
    public static qm0 J(int from, int to) {
        return new qm0(from, to - 1);
    }

    public static java.util.Set G(Object[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }

    public static long s(int v) {
        return 0x100000000L | (Float.floatToRawIntBits((float) v) & 0xFFFFFFFFL);
    }

    private v12() {
    }

    public static <T> java.util.Set<T> F(T item) {
        return kotlin.collections.SetsKt.setOf(item);
    }

    /** rememberSaveable(inputs, init). */
    public static Object C(Object[] inputs, ea0 init, tf0 composer) {
        return RuntimeUtils.rememberSaveable(inputs, init, composer);
    }

    /** rememberSaveable(inputs, saver, init): without a registry the saver is never asked. */
    public static Object E(Object[] inputs, Object saver, ea0 init, tf0 composer, int changed) {
        return RuntimeUtils.rememberSaveable(inputs, init, composer);
    }
}
