package unnamed;

/**
 * A display as the presentation controller knows it. One instance per display id while the
 * display stays; a display that comes back gets a fresh one, so identity tells them apart.
 */
public final class ItemRef {
    public final int displayId;
    public final int index;

    public ItemRef(int displayId) {
        this.displayId = displayId;
        this.index = displayId;
    }

    @Override
    public String toString() {
        return "ItemRef(displayId=" + displayId + ")";
    }
}
