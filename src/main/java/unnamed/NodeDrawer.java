/*
 * Change operation that reads a SlotAnchor from object slot 1 and a SlotStore from object slot 0.
 * Between open() and close() on the editor, it places the anchor at the index the anchor reports
 * within that store.
 */
package unnamed;

public final class NodeDrawer extends ChangeOperation {

    /**
     * The shared instance declares 0 int slots and 2 object slots, which matches the two objectAt
     * reads in execute.
     */
    public static final NodeDrawer DEFAULT = new NodeDrawer(0, 2, 1);

    public NodeDrawer(int intSlots, int objectSlots, int variant) {
        super(intSlots, objectSlots, variant);
    }

    @Override
    public final void execute(ArraySlice rootView, NodeApplier draw, SlotEditor canvas, RememberTracker transform, ItemProvider content) {
        SlotAnchor node = (SlotAnchor)rootView.objectAt(1);
        SlotStore drawScope2 = (SlotStore)rootView.objectAt(0);
        canvas.open();
        // A null store in slot 0 throws NullPointerException here, before anything is placed.
        drawScope2.getClass();
        canvas.place(node, node.indexIn(drawScope2));
        canvas.close();
    }
}
