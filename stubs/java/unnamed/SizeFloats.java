// Stand-in for Compose Size/Offset packing helpers (two floats in a long, x high) used by the graphics stand-ins.
package unnamed;

public final class SizeFloats {
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float x(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float y(long v) {
        return Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
    }

    static float density(Object d) {
        try {
            Object v = d.getClass().getMethod("getDensity").invoke(d);
            return v instanceof Number ? ((Number) v).floatValue() : 1f;
        } catch (Exception | LinkageError e) {
            return 1f;
        }
    }
}
