// Stand-in for Compose PathNode.ArcTo.
package unnamed;

public final class PathArc extends ArcTo {
    public PathArc(float rx, float ry, float theta, boolean moreThanHalf, boolean positive, float x, float y) {
        super(rx, ry, theta, moreThanHalf, positive, x, y);
    }
}
