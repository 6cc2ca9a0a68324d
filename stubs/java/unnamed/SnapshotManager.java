/*
 * Hands the given record back from current and writableRecord, where Compose picks the record
 * valid in the current snapshot or copies one for writing.
 */
package unnamed;

// Stand-in for Compose runtime's snapshot globals as SnapshotStateList uses them.
public final class SnapshotManager {
    public static final Object lock = Snapshots.lock;

    private SnapshotManager() {}

    public static Snapshot currentSnapshot() {
        return Snapshots.current();
    }

    public static t62 current(t62 record) {
        return record;
    }

    public static t62 writableRecord(t62 record, Object state, Object snapshot) {
        return record;
    }

    public static void notifyWrite(Object snapshot, Object state) {
        Snapshots.notifyWrite(snapshot, state);
    }
}
