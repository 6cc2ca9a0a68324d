package unnamed;

// Stand-in for Compose runtime's snapshot globals: lock and the set of open snapshot ids.
public final class ProcessRegistry {
    public static final Object lock = Snapshots.lock;
    public static ProcessRequest active = new ProcessRequest();

    private ProcessRegistry() {}
}
