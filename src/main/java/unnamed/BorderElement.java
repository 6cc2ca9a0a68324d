/*
 * Describes a border by width, brush and shape. It creates a fresh BorderNode from those values
 * and later pushes changed values into an existing node. equals and hashCode cover all three
 * values. update compares each value with the node and invalidates the node's draw cache once for
 * every value that changed. Only a shape change also calls NodeInvalidation.invalidate on the
 * node.
 */
package unnamed;

public final class BorderElement extends SourceKey {

    public final float width;
    public final BrushSource brush;
    public final ShapeSpec shape;

    public BorderElement(float width, BrushSource brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final LayoutNodeBase create() {
        return new BorderNode(this.width, this.brush, this.shape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Width is compared through FloatComparer.equal rather than ==, brush through its own
            // equals and shape through Equality.areEqual.
            return (other instanceof BorderElement) && FloatComparer.equal(this.width, ((BorderElement) other).width) && this.brush.equals(((BorderElement) other).brush) && Equality.areEqual(this.shape, ((BorderElement) other).shape);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (width * 31 + brush) * 31 + shape over the three hashes, using the same
        // fields equals compares.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final void update(LayoutNodeBase layoutNodeBase) {
        BorderNode node = (BorderNode) layoutNodeBase;
        float current = node.width;
        DrawingNode drawingNode = node.drawNode;
        float target = this.width;
        // Each changed value invalidates the draw cache on its own, so a width and brush change
        // together cause two invalidations.
        if (!FloatComparer.equal(current, target)) {
            node.width = target;
            drawingNode.invalidateDrawCache();
        }
        if (!Equality.areEqual(node.brush, this.brush)) {
            node.brush = this.brush;
            drawingNode.invalidateDrawCache();
        }
        // An unchanged shape returns early, so NodeInvalidation.invalidate runs only when the
        // shape differs.
        if (Equality.areEqual(node.shape, this.shape)) {
            return;
        }
        node.shape = this.shape;
        drawingNode.invalidateDrawCache();
        NodeInvalidation.invalidate(node);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + FloatComparer.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
