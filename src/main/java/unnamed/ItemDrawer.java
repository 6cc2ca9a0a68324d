package unnamed;

/** Draws one item for the screen metrics it was made with. */
public final class ItemDrawer {
    public final ScreenMetrics metrics;
    public final ItemState state;

    public ItemDrawer(ScreenMetrics metrics, ItemState state) {
        this.metrics = metrics;
        this.state = state;
    }
}
