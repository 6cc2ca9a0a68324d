// Stand-in for Compose PathNode (base of the first commit's MoveTo and ReflectiveQuadTo).
package unnamed;

public abstract class PathCommand extends PathNode {
    public PathCommand(int mask) {
        super(mask);
    }
}
