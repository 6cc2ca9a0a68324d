// Stand-in for Compose runtime's Snapshot.Companion non-observable reads (currentThreadSnapshot,
// makeCurrentNonObservable, restoreNonObservable): a thread's reads go unrecorded in between.
package unnamed;


public final class SnapshotOps {
    public static Snapshot current() {
        return Snapshots.current();
    }

    public static Object makeNonObservable(Snapshot snapshot) {
        Object previous = Snapshots.OBSERVER.get();
        Snapshots.OBSERVER.set(Boolean.FALSE);
        return previous;
    }

    public static void restore(Snapshot snapshot, Object previous, ValueTransform observer) {
        Snapshots.OBSERVER.set(previous);
    }

    private SnapshotOps() {
    }
}
