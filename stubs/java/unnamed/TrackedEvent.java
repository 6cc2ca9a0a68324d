package unnamed;

// Stand-in for a remember event: the wrapped value and its index.
public class TrackedEvent {
    public final Object value;
    public final int index;

    public TrackedEvent(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
