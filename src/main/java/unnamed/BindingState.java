package unnamed;

/** A LAN binding: the room bound to and whether the binding is live. */
public final class BindingState {
    public final LanDiscoveredRoom room;
    public final boolean bound;

    public BindingState(LanDiscoveredRoom room, boolean bound) {
        this.room = room;
        this.bound = bound;
    }
}
