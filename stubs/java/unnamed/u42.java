package unnamed;

// Stand-in for Compose runtime's Snapshot (R8 name).
public abstract class u42 implements ProcessInfo {
    // Snapshot.readObserver: the thread's read observer, if any.
    public pa0 e() {
        Object o = Snapshots.OBSERVER.get();
        if (!(o instanceof ValueTransform)) return null;
        ValueTransform t = (ValueTransform) o;
        return new pa0() {
            @Override
            public Object invoke(Object v) { return t.invoke(v); }
        };
    }
}
