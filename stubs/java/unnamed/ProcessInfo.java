package unnamed;

// Stand-in for Compose runtime's Snapshot as an interface (SaveStore.kt implements the name too).
public interface ProcessInfo {
    default long getId() {
        return 1L;
    }

    default int handle() {
        return -1;
    }

    default ValueTransform getTransform() {
        return null;
    }

    // Snapshot.restoreCurrent(previous).
    static void restore(ProcessInfo previous) {
        Snapshots.CURRENT.set(previous instanceof Snapshot && previous != Snapshots.GLOBAL ? (Snapshot) previous : null);
    }
}
