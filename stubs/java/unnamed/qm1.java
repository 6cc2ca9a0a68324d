// Stand-in for Compose PathNode.LineTo.
package unnamed;

public final class qm1 extends LineTo {
    public qm1(float x, float y) {
        super(x, y);
    }
}
