package unnamed;

// Stand-in for Compose runtime's MutableSnapshot: entering it changes nothing but the current snapshot.
public class EditableSnapshot extends Snapshot {
    public EditableSnapshot createNested(Object readObserver, Object writeObserver) {
        return new EditableSnapshot();
    }

    public ProcessInfo enter() {
        Snapshot prev = Snapshots.current();
        Snapshots.CURRENT.set(this);
        return prev;
    }

    public Object apply() {
        return Boolean.TRUE;
    }
}
