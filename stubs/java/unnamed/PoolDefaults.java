package unnamed;

// Stand-in for kotlinx.coroutines.scheduling.SchedulerKt pool sizes, idle time and thread prefix.
public final class PoolDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 2097150;
    public static final long idleTimeNanos = 60_000_000_000L;
    public static final String prefix = "DefaultDispatcher";
}
