package unnamed;

// Stand-in for SnapshotThreadLocal's current thread id.
public final class ThreadIds {
    private ThreadIds() {}

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
