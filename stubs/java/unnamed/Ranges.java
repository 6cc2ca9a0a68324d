// Stand-in for kotlin.ranges.until.
package unnamed;


public final class Ranges {
    public static Iterable<Integer> until(int from, int to) {
        // When to is Integer.MIN_VALUE, to - 1 wraps to Integer.MAX_VALUE here, while Kotlin's
        // until returns an empty range.
        return new IntCursor.Range(from, to - 1);
    }

    private Ranges() {
    }
}
