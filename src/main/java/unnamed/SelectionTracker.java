package unnamed;

/**
 * A small tagged state holder. Tag 0 (the graph's gamepad state) holds the pending gamepad
 * request: non-null while one waits, which keeps game windows from launching.
 */
public final class SelectionTracker {
    public final byte tag;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow flow;
    // As a pointer-interop filter's state: whether this gesture goes to the view.
    public DispatchState dispatchState;

    public SelectionTracker(byte tag) {
        this.tag = tag;
        this.state = new MutableFlow(null);
        this.flow = new ReadOnlyStateFlow(state);
    }
}
