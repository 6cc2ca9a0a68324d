// Stand-in for kotlin.ranges.RangesKt: coerceIn, until.
package unnamed;

public final class RangeUtils {
    public static IndexRange until(int from, int to) {
        // When to is Integer.MIN_VALUE, to - 1 wraps to Integer.MAX_VALUE here, while Kotlin's
        // until returns an empty range for that bound.
        return new IndexRange(from, to - 1);
    }

    public static float coerceIn(float v, float min, float max) {
        return clamp(v, min, max);
    }
    public static float clamp(float v, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(v, min, max);
    }

    private RangeUtils() {
    }
}
