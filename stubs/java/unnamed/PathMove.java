// Stand-in for Compose PathNode.MoveTo.
package unnamed;

public class PathMove extends PathNode {
    public final float x;
    public final float y;

    public PathMove(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    /**
     * Uses float ==, so NaN coordinates never match, unlike Kotlin's data-class equality.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PathMove && ((PathMove) o).x == x && ((PathMove) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
