// Stand-in for Compose PathNode.QuadTo.
package unnamed;

public final class sm1 extends PathNode {
    /**
     * Identity equality, unlike Compose's value-equal QuadTo.
     */
    public final float x1, y1, x2, y2;

    public sm1(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public String toString() {
        return "QuadTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ")";
    }
}
