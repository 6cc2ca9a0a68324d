package unnamed;

/** A member of a listener group, with its state. */
public final class GroupListener {
    public final ListenerGroup group;
    public final ListenerState state;

    public GroupListener(ListenerGroup group, ListenerState state) {
        this.group = group;
        this.state = state;
    }
}
