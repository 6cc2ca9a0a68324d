package unnamed;

// Stand-in for Compose runtime's Snapshot. Snapshots here all see the one global state.
public abstract class Snapshot extends u42 {
    public Callback getReadObserver() {
        return null;
    }

    public void dispose() {
    }
}
