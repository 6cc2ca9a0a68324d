package unnamed;

// Stand-in for Compose runtime's Snapshot. Snapshots here all see the one global state.
public abstract class Snapshot extends u42 {
    public Callback getReadObserver() {
        return null;
    }

    // The read observer of this thread's snapshot (restored after non-observable reads).
    public ValueTransform readObserver() {
        Object o = Snapshots.OBSERVER.get();
        return o instanceof ValueTransform ? (ValueTransform) o : null;
    }

    public void dispose() {
    }
}
