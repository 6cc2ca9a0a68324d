// Stand-in for Compose foundation BorderModifierNode: the border's width (dp), brush and shape, and the draw
// node whose cache a change invalidates.
package unnamed;

public class BorderNode extends LayoutNodeBase {
    public float width;
    public SolidBrush brush;
    public ShapeSpec shape;
    public BorderCache cache;
    public final DrawingNode drawNode;

    public BorderNode(float width, BrushSource brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
        this.drawNode = new DrawingNode(new CacheDrawScope(), new TaskDispatcher2(this, (byte) 13));
    }
}
