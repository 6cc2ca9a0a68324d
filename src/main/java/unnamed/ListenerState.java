package unnamed;

/** What a group listener last saw (value) within its group. */
public final class ListenerState {
    public Object value;
    public final ListenerGroup group;

    public ListenerState(Object value, ListenerGroup group) {
        this.value = value;
        this.group = group;
    }
}
