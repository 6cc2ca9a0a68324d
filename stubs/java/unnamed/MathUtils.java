// Stand-in for kotlin.ranges/math helpers (coerceIn, until, roundToInt), TextUnit sp, Color.copy(alpha) and job factories; a merged class.
package unnamed;

public final class MathUtils {
    public static double clamp(double v, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static float clamp(float v, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static int clamp(int v, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static long clamp(long v, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static float clampFloat(float v, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static int clampIndex(int v, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static int clampInt(int v, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static double coerceIn(double v, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static float coerceIn(float v, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static long coerceIn(long v, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    public static IndexRange until(int from, int to) {
        // Kotlin's until gives an empty range when to is Int.MIN_VALUE, but here to - 1 overflows,
        // so until(0, Integer.MIN_VALUE) passes an end of Integer.MAX_VALUE.
        return new IndexRange(from, to - 1);
    }

    public static IntRange J(int from, int to) {
        // As in until, a to of Integer.MIN_VALUE overflows to an end of Integer.MAX_VALUE, where
        // Kotlin's until gives an empty range.
        return new IntRange(from, to - 1);
    }

    public static IntRange rangeOf(int start, int endInclusive) {
        return new IntRange(start, endInclusive);
    }

    public static int roundToInt(float v) {
        return kotlin.math.MathKt.roundToInt(v);
    }

    public static long sp(int v) {
        return 0x100000000L | (Float.floatToRawIntBits((float) v) & 0xFFFFFFFFL);
    }

    public static long toSp(int v) {
        return 0x100000000L | (Float.floatToRawIntBits((float) v) & 0xFFFFFFFFL);
    }

    /** Color.copy(alpha = a) on a packed Color. */
    public static long withAlpha(long color, float alpha) {
        if ((color & 0x3FL) == 0L) {
            long argb = (color >>> 32) & 0xFFFFFFL | ((long) Math.round(alpha * 255f) & 0xFF) << 24;
            return argb << 32;
        }
        return color & ~0xFFC0L | ((long) Math.round(alpha * 1023f) & 0x3FF) << 6;
    }

    public static java.util.Set difference(Iterable a, Iterable b) {
        return kotlin.collections.CollectionsKt.subtract(a, b);
    }

    public static java.util.List m(java.util.Collection c, boolean copy) {
        return new java.util.ArrayList(c);
    }

    public static Job createJob() {
        return new CancelableJob(true);
    }

    public static SupervisorJob createSupervisorJob() {
        return new SupervisorJob(null);
    }

    public static MainDispatcher getMainDispatcher() {
        return MainDispatcher.instance;
    }

    public static int g(int v, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    @SafeVarargs
    public static <T> java.util.Set<T> G(T... items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    public static <T> java.util.Set<T> singleton(T item) {
        return kotlin.collections.SetsKt.setOf(item);
    }

    /** SaveableStateRegistry's message for a value the registry cannot save. */
    public static String cannotSaveMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * SupervisorJob() as the scope's job (a SupervisorCoroutine). Made by name so that these
     * maths helpers do not wait for the coroutine classes to compile.
     */
    @SuppressWarnings("unchecked")
    public static <T> T supervisorJob() {
        try {
            return (T) Class.forName("unnamed.SupervisorCoroutine").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private MathUtils() {
    }
}
