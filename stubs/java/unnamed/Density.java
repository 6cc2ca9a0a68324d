// Stand-in for Compose UI Density: dp/sp to px conversion.
package unnamed;

public interface Density {
    float getDensity();

    default float getFontScale() { return 1f; }

    default float toPx(float dp) { return dp * getDensity(); }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(float px) { return px / getDensity(); }

    default float toDpFromPx(int px) { return px / getDensity(); }

    // sp values are packed TextUnits: the float in the low 32 bits.
    default float toPxFromUnit(long sp) { return Float.intBitsToFloat((int) sp) * getFontScale() * getDensity(); }

    default float toDpFromUnit(long sp) { return Float.intBitsToFloat((int) sp) * getFontScale(); }

    default long toUnitFromDp(float dp) { return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL); }

    default long toUnitFromPx(float px) { return toUnitFromDp(toDp(px)); }

    // Packed DpSize <-> packed Size (two floats).
    default long toPxSize(long dpSize) {
        return (long) Float.floatToRawIntBits(toPx(Float.intBitsToFloat((int) (dpSize >> 32)))) << 32
                | (Float.floatToRawIntBits(toPx(Float.intBitsToFloat((int) dpSize))) & 0xffffffffL);
    }

    default long toDpSize(long size) {
        return (long) Float.floatToRawIntBits(toDp(Float.intBitsToFloat((int) (size >> 32)))) << 32
                | (Float.floatToRawIntBits(toDp(Float.intBitsToFloat((int) size))) & 0xffffffffL);
    }

    default long toSize(long dpSize) { return toPxSize(dpSize); }

    // A fixed density, for the Density(context) factories (sy is the name LocalDensity's readers cast to).
    static Density of(float density, float fontScale) {
        return new sy() {
            public float getDensity() { return density; }
            public float getFontScale() { return fontScale; }
        };
    }
}
