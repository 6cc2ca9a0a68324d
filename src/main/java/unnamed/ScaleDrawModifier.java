/*
 * Draws two shapes of equal size, each side half of the low float in scope.d(). One uses color at
 * offset 0; the other uses markerColor at an x of fraction times the high float and a y of the
 * full low float.
 */
package unnamed;

public final class ScaleDrawModifier implements pa0 {
    public final long color;
    public final long markerColor;
    public final float fraction;

    public ScaleDrawModifier(long color, long markerColor, float fraction) {
        this.color = color;
        this.markerColor = markerColor;
        this.fraction = fraction;
    }

    @Override
    public final Object i(Object obj) {
        o20 scope = (o20) obj;
        scope.getClass();
        // The low 32 bits of d() are read as a float, halved and packed into both halves of size;
        // for example, 40 gives 20 and 20.
        float f = Float.intBitsToFloat((int) (scope.d() & 4294967295L)) / 2.0f;
        long size = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
        o20.l0(scope, this.color, 0L, size, 246);
        float f2 = Float.intBitsToFloat((int) (scope.d() >> 32)) * this.fraction;
        float height = Float.intBitsToFloat((int) (scope.d() & 4294967295L));
        // x is fraction times the high-half float and y is the low-half float unchanged; for
        // example, 200 with fraction 0.25 gives x = 50.
        long offset = (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        o20.l0(scope, this.markerColor, offset, size, 242);
        return hp2.a;
    }
}
