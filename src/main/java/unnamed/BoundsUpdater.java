/*
 * Produces an edit that moves the selected layout item by a pixel offset converted into
 * viewport-relative units. The edit is then applied to the draft at the draft's current version.
 */
package unnamed;

public final class BoundsUpdater implements Producer {

    public final LayoutDraft draft;
    public final double dx;
    public final Viewport viewport;
    public final double dy;
    public final ObservableValue state;

    public BoundsUpdater(LayoutDraft draft, double dx, Viewport viewport, double dy, ObservableValue state) {
        this.draft = draft;
        this.dx = dx;
        this.viewport = viewport;
        this.dy = dy;
        this.state = state;
    }

    @Override
    public final Object produce() {
        LayoutItem item = ((Layout2) this.state.getValue()).selected;
        // With no selected item, Failures.fail is called and null is returned instead of an edit.
        if (item == null) {
            Failures.fail("Required value was null.");
            return null;
        }
        double x = item.x;
        // Example: dx = 50 over a bounds width of 200 adds 0.25 to x, and dy is divided by the
        // height the same way.
        Rect2 rect2 = this.viewport.bounds;
        // Offsets are scaled into the viewport's unit space
        LayoutItem moved = LayoutItem.copy(item, 0.0d, (this.dx / rect2.width) + x, (this.dy / rect2.height) + item.y, 1);
        LayoutDraft layoutDraft = this.draft;
        // The owner check runs before the draft's version is read, and the edit is applied against
        // that version.
        layoutDraft.checkOwner();
        return layoutDraft.applyEdit(layoutDraft.version, new EditAction(moved, (byte) 9));
    }
}
