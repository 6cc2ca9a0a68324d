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

    // Applying always succeeds here (SnapshotApplyResult.Success; check() passes).
    public ApplyResult apply() {
        return ApplyResult.SUCCESS;
    }

    public static final class ApplyResult {
        static final ApplyResult SUCCESS = new ApplyResult();

        public void check() {
        }
    }
}
