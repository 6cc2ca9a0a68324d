// Stand-in for Compose PathNode.LineTo.
package unnamed;

public final class PathLine extends LineTo {
    public PathLine(float x, float y) {
        super(x, y);
    }
}
