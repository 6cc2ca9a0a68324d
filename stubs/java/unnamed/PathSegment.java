// Stand-in for Compose PathNode (base of the first commit's CurveTo nodes).
package unnamed;

public abstract class PathSegment extends PathNode {
    public PathSegment(int mask) {
        super(mask);
    }
}
