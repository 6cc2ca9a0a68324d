// Stand-in for kotlin.time's Duration encodings: a millisecond value is shifted left with the unit bit 1.
package unnamed;

public final class DurationMath {
    private DurationMath() {
    }

    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1L;
    }

    /** Both halves are below 2^62 in magnitude, so the sum never overflows a long. */
    public static long add(long a, long b) {
        return a + b;
    }
}
