// Stand-in for Compose PathNode.MoveTo.
package unnamed;

public final class rm1 extends PathMove {
    public rm1(float x, float y) {
        super(x, y);
    }
}
