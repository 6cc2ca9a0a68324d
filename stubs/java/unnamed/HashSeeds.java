// Stand-in for Compose ui-graphics Color (a value class over a packed long) and its companion.
// sRGB colours keep ARGB in the high 32 bits with colour-space id 0; other spaces hold three
// half floats, a 10-bit alpha and the 6-bit space id (Color.Unspecified is 16).
package unnamed;

public class HashSeeds {
    public static final int seed = 0, h = 0, SEED = 0, marker = 0; // class-init reads; SEED also serves as black (0L)
    public static final long UNSPECIFIED = 16L, unspecified = UNSPECIFIED, defaultValue = UNSPECIFIED;
    public static final long BLACK = argb(0xFF000000), WHITE = argb(0xFFFFFFFF), RED = argb(0xFFFF0000),
            GRAY = argb(0xFF888888), TRANSPARENT = 0L;
    public static final long DEFAULT_COLOR = BLACK, FILL_COLOR = BLACK, defaultColor = BLACK,
            TINT_COLOR = WHITE, surface = WHITE, onSurface = BLACK, BRUSH = WHITE,
            ACCENT_SEED = BLACK, baseColor = WHITE, accent = RED, disabledColor = GRAY;

    public final long a;
    public final long value;

    public HashSeeds(long value) {
        this.a = value;
        this.value = value;
    }

    public static long argb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    public static int spaceId(long c) {
        return (int) (c & 0x3F);
    }

    public static float red(long c) {
        return spaceId(c) == 0 ? ((c >>> 48) & 0xFF) / 255f : half((short) (c >>> 48));
    }

    public static float green(long c) {
        return spaceId(c) == 0 ? ((c >>> 40) & 0xFF) / 255f : half((short) (c >>> 32));
    }

    public static float blue(long c) {
        return spaceId(c) == 0 ? ((c >>> 32) & 0xFF) / 255f : half((short) (c >>> 16));
    }

    public static float alphaOf(long c) {
        return spaceId(c) == 0 ? ((c >>> 56) & 0xFF) / 255f : ((c >>> 6) & 0x3FF) / 1023f;
    }

    public static float componentX(long c) { return red(c); }
    public static float componentY(long c) { return green(c); }
    public static float componentZ(long c) { return blue(c); }
    public static float componentAlpha(long c) { return alphaOf(c); }

    /** Color(red, green, blue, alpha, colorSpace) packing. */
    public static long pack(float r, float g, float b, float alpha, int spaceId) {
        if (spaceId == 0) {
            int argb = (int) (alpha * 255f + 0.5f) << 24 | (int) (r * 255f + 0.5f) << 16
                    | (int) (g * 255f + 0.5f) << 8 | (int) (b * 255f + 0.5f);
            return argb(argb);
        }
        long a10 = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f);
        return ((toHalf(r) & 0xFFFFL) << 48) | ((toHalf(g) & 0xFFFFL) << 32) | ((toHalf(b) & 0xFFFFL) << 16)
                | (a10 << 6) | (spaceId & 0x3F);
    }

    public static long withAlpha(long c, float alpha) {
        return pack(red(c), green(c), blue(c), alpha, spaceId(c));
    }

    public static long scale(long c, float alpha) {
        return withAlpha(c, alpha);
    }

    /** Color.convert(colorSpace): the components are carried over to the target space's id. */
    public static long pack(long c, PackFormat space) {
        // Compose converts the component values between colour spaces; this stub copies them
        // unchanged, so only the space id differs.
        int id = space == null ? 0 : space.id;
        return id == spaceId(c) ? c : pack(red(c), green(c), blue(c), alphaOf(c), id);
    }

    public static String format(long c) {
        // Compose's Color.toString ends with the colour space's name; this stub prints its numeric
        // id instead.
        return "Color(" + red(c) + ", " + green(c) + ", " + blue(c) + ", " + alphaOf(c) + ", " + spaceId(c) + ")";
    }

    public static String describe(long c) {
        return format(c);
    }

    static float half(short h) {
        int s = (h >>> 15) & 1, e = (h >>> 10) & 0x1F, m = h & 0x3FF;
        float v = e == 0 ? m / 1024f * (float) Math.pow(2, -14)
                : e == 31 ? (m == 0 ? Float.POSITIVE_INFINITY : Float.NaN)
                : (1 + m / 1024f) * (float) Math.pow(2, e - 15);
        return s == 1 ? -v : v;
    }

    static short toHalf(float f) {
        int bits = Float.floatToRawIntBits(f), s = (bits >>> 16) & 0x8000;
        if (Float.isNaN(f)) return (short) (s | 0x7E00);
        float a = Math.abs(f);
        if (a >= 65520f) return (short) (s | 0x7C00);
        if (a < 6.1035156e-5f) return (short) (s | Math.round(a / 5.9604645e-8f));
        int e = Math.getExponent(a);
        int m = Math.round((a / (float) Math.pow(2, e) - 1) * 1024f);
        if (m == 1024) { m = 0; e++; }
        return (short) (s | (e + 15) << 10 | m);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HashSeeds && ((HashSeeds) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
