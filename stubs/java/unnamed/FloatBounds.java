// Stand-in for Compose MutableRect.
package unnamed;

public final class FloatBounds {
    public float left, top, right, bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
