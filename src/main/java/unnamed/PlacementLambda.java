/*
 * Places one measured child inside a box of the given width and height. It computes the leftover
 * space, asks the node's alignment for an offset within that space for the current layout
 * direction, and places the child at that offset.
 */
package unnamed;

public final class PlacementLambda implements ValueTransform {
    public final AlignmentNode node;
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final SpanFactory measureScope;

    public PlacementLambda(AlignmentNode alignmentNode, int i2, Placeable placeable, int i3, SpanFactory spanFactory) {
        this.node = alignmentNode;
        this.width = i2;
        this.placeable = placeable;
        this.height = i3;
        this.measureScope = spanFactory;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        ActionCallback2 alignment = this.node.alignment;
        Placeable placeable = this.placeable;
        int placeableWidth = placeable.width;
        // This is negative when the child is wider than the box. For example, a box of 100 with a
        // child of 120 gives -20.
        int i2 = this.width - placeableWidth;
        int placeableHeight = placeable.height;
        // Free space packed as (x << 32 | y)
        long jG = ((long) i2 << 32) | ((this.height - placeableHeight) & 4294967295L);
        PlacementScope.place(placementScope, placeable, ((PackedOffset) alignment.invoke(new PackedSize(jG), this.measureScope.getLayoutDirection())).value);
        return Unit.INSTANCE;
    }
}
