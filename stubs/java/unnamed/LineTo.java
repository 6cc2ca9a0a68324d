// Stand-in for Compose PathNode.LineTo.
package unnamed;

public class LineTo extends PathNode {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        // Uses ==, so NaN never matches; the Kotlin data class compares with Float.compare.
        return o instanceof LineTo && ((LineTo) o).x == x && ((LineTo) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "LineTo(x=" + x + ", y=" + y + ")";
    }
}
