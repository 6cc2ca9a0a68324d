// Stand-in for Compose RoundRect: a rectangle with per-corner radii (each two floats packed in a long).
package unnamed;

public final class RoundRect {
    public final float left, top, right, bottom;
    public final long topLeft, topRight, bottomRight, bottomLeft;

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public static RoundRect rect(float l, float t, float r, float b) {
        return new RoundRect(l, t, r, b, 0L, 0L, 0L, 0L);
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
