package unnamed;

/** A back listener with the group it joins when no back dispatcher is at hand. */
public final class ListenerBinding {
    public final Object listener;
    public final ListenerGroup group;

    public ListenerBinding(Object listener, ListenerGroup group) {
        this.listener = listener;
        this.group = group;
    }
}
