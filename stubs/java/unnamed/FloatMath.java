// Stand-in for Compose TransformOrigin(pivotX, pivotY): two floats packed in a long.
package unnamed;

public final class FloatMath {
    public static long coerce(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
