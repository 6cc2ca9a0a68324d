// Stand-in for Compose ColorSpace WhitePoint (CIE xy chromaticity).
package unnamed;

public final class WhitePoint {
    public final float x, y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The XYZ tristimulus values with Y = 1. */
    public float[] toArray() {
        return new float[]{x / y, 1f, (1f - x - y) / y};
    }
}
