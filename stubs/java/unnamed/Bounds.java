// Stand-in for Compose UI Rect: float geometry bounds (a data class: equal when the edges are).
package unnamed;

public class Bounds {
    /**
     * The edges are mutable fields here, unlike Compose Rect, whose edges are read-only.
     */
    public float bottom;
    public float left;
    public float right;
    public float top;
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);

    public Bounds() {}

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() { return right - left; }

    public float getHeight() { return bottom - top; }

    // Offset packing: x float bits high, y low.
    public long getTopLeft() { return PackedVector.pack(left, top); }

    public Bounds translate(long offset) {
        float dx = PackedVector.x(offset), dy = PackedVector.y(offset);
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Bounds)) return false;
        Bounds b = (Bounds) o;
        return Float.compare(left, b.left) == 0 && Float.compare(top, b.top) == 0 && Float.compare(right, b.right) == 0 && Float.compare(bottom, b.bottom) == 0;
    }
    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[] {left, top, right, bottom}); }
    /**
     * Prints the raw float values, while Compose Rect rounds each edge to one decimal place.
     */
    @Override public String toString() { return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')'; }
}
