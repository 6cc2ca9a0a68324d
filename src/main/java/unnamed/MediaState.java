package unnamed;

/**
 * The guest's controls for the current stream: the layout item of the room's system, the handle
 * of its input registration and the device mapped to the first player. Empty when there is no seat.
 */
public final class MediaState {
    public final IndexedItem item;
    public final Disposable handle;
    public final NamedResource resolution;
    // The stage's view of it: the frame metrics (none known) and the status (the default placeholder).
    public final FrameMetrics frame = null;
    public final Object status = Placeholders.DEFAULT;

    public MediaState() {
        this(null, null, null);
    }

    public MediaState(IndexedItem item, Disposable handle, NamedResource resolution) {
        this.item = item;
        this.handle = handle;
        this.resolution = resolution;
    }
}
