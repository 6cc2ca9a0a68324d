// Stand-in for Compose UI Offset: packed 2D float vector (x in high 32 bits, y in low, as float bits).
package unnamed;

public class PackedVector {
    public final long bits;
    public final long value;
    public final long packed;

    public PackedVector(long bits) {
        this.bits = this.value = this.packed = bits;
    }

    static float x(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    static float y(long v) { return Float.intBitsToFloat((int) v); }
    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Offset.copy$default: mask bit 1 keeps x (the float is y), bit 2 keeps y (the float is x).
    public static long copy(long v, float f, int mask) {
        return (mask & 1) != 0 ? pack(x(v), f) : pack(f, y(v));
    }
    public static long times(long v, float f) { return pack(x(v) * f, y(v) * f); }
    public static long div(long v, float f) { return pack(x(v) / f, y(v) / f); }
    public static long plus(long a, long b) { return pack(x(a) + x(b), y(a) + y(b)); }
    public static long add(long a, long b) { return plus(a, b); }
    public static long minus(long a, long b) { return pack(x(a) - x(b), y(a) - y(b)); }
    public static boolean isEqual(long a, long b) { return a == b; }
    public static boolean sameValue(long a, long b) { return a == b; }

    public static String toDisplayString(long v) {
        if (v == 0x7FC000007FC00000L) return "Offset.Unspecified";
        return "Offset(" + fixed(x(v)) + ", " + fixed(y(v)) + ')';
    }
    private static String fixed(float f) {
        return String.valueOf(Math.round(f * 10f) / 10f);
    }

    @Override public boolean equals(Object o) { return o instanceof PackedVector && ((PackedVector) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
    @Override public String toString() { return toDisplayString(value); }
}
