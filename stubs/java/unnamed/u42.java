package unnamed;

// Stand-in for Compose runtime's Snapshot (R8 name).
public abstract class u42 implements ProcessInfo {
    public ProcessInfo e() {
        return Snapshots.current();
    }
}
