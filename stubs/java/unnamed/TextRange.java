// Stand-in for Compose TextRange: start in the high 32 bits of a long, end in the low 32 bits.
package unnamed;

public class TextRange {
    public static final long ZERO = 0L;
    public final long packed;
    public final long packedValue;

    public TextRange(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    /**
     * This stub has no range check, while Compose's TextRange(start, end) throws for a negative
     * start or end.
     */
    public static long of(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    public static int start(long r) { return (int) (r >> 32); }
    public static int end(long r) { return (int) r; }
    public static int getMin(long r) { return Math.min(start(r), end(r)); }
    public static int getMax(long r) { return Math.max(start(r), end(r)); }
    public static int length(long r) { return getMax(r) - getMin(r); }
    public static boolean isCollapsed(long r) { return start(r) == end(r); }
    public static boolean isReversed(long r) { return start(r) > end(r); }
    public static boolean isValid(long r) { return start(r) >= 0 && end(r) >= 0; }
    public static boolean isSame(long r, TextRange other) { return other != null && other.packed == r; }

    public static long coerceIn(long r, int min, int max) {
        int s = Math.max(min, Math.min(max, start(r))), e = Math.max(min, Math.min(max, end(r)));
        return s == start(r) && e == end(r) ? r : of(s, e);
    }

    public static String format(long r) {
        return "TextRange(" + start(r) + ", " + end(r) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextRange && ((TextRange) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
