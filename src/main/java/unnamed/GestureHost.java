package unnamed;

/** What a fling-to-focus gesture acts on: the view whose focus moves, the axis (1 horizontal, 2 vertical) and a lock. */
public final class GestureHost {
    public final ViewOwner viewOwner;
    public int orientation;
    public boolean locked;

    public GestureHost(ViewOwner viewOwner, int orientation) {
        this.viewOwner = viewOwner;
        this.orientation = orientation;
    }
}
