package unnamed;

// Stand-in for SnapshotThreadLocal's main thread id (its fast path).
public final class SentinelHolder {
    public static final long value = android.os.Looper.getMainLooper().getThread().getId();

    private SentinelHolder() {}
}
