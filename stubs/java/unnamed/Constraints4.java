// Stand-in for Compose UI Constraints: min/max width and height packed into a long (16 bits each,
// 0xFFFF meaning unbounded), plus the boxed form.
package unnamed;

public class Constraints4 {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long value;

    public Constraints4(long value) {
        this.value = value;
    }

    /**
     * Values at or above 0xFFFF become unbounded and negatives become 0, where Compose's
     * Constraints throws on negative or reversed bounds. For example, create(0, 70000, 0, 10)
     * gives a max width of INFINITY.
     */
    private static long enc(int v) {
        return v == INFINITY || v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
    }

    private static int dec(long bits) {
        return bits == 0xFFFF ? INFINITY : (int) bits;
    }

    /**
     * The bit split is fixed at 16 bits per field here, while Compose's Constraints shifts its
     * split so that one dimension can be larger.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return enc(minWidth) << 48 | enc(maxWidth) << 32 | enc(minHeight) << 16 | enc(maxHeight);
    }

    // Kotlin default-argument form: mask bits 1,2,4,8 leave minWidth, maxWidth, minHeight, maxHeight at 0/unbounded.
    public static long createDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static int minWidth(long c) { return dec(c >>> 48 & 0xFFFF); }
    public static int maxWidth(long c) { return dec(c >>> 32 & 0xFFFF); }
    public static int minHeight(long c) { return dec(c >>> 16 & 0xFFFF); }
    public static int maxHeight(long c) { return dec(c & 0xFFFF); }
    public static boolean hasBoundedWidth(long c) { return maxWidth(c) != INFINITY; }
    public static boolean hasBoundedHeight(long c) { return maxHeight(c) != INFINITY; }
    public static boolean hasFixedWidth(long c) { return minWidth(c) == maxWidth(c); }
    public static boolean hasFixedHeight(long c) { return minHeight(c) == maxHeight(c); }
    public static int widthOf(long size) { return (int) (size >> 32); }
    public static int heightOf(long size) { return (int) size; }

    public static int constrainWidth(long c, int w) { return Math.max(minWidth(c), Math.min(maxWidth(c), w)); }
    public static int constrainHeight(long c, int h) { return Math.max(minHeight(c), Math.min(maxHeight(c), h)); }

    // copy(...) with mask bits keeping the original's value.
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static long copyConstraints(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long createConstraints(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Constraints4 && ((Constraints4) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(" + minWidth(value) + ".." + maxWidth(value) + ", " + minHeight(value) + ".." + maxHeight(value) + ")";
    }
}
