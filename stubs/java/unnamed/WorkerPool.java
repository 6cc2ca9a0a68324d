package unnamed;

// Stand-in for kotlinx.coroutines.scheduling.CoroutineScheduler: the worker threads of Dispatchers.Default.
public class WorkerPool {
    final java.util.concurrent.ThreadPoolExecutor executor;

    public WorkerPool(int core, int max, long idleNanos, String prefix) {
        java.util.concurrent.atomic.AtomicInteger n = new java.util.concurrent.atomic.AtomicInteger();
        executor = new java.util.concurrent.ThreadPoolExecutor(core, core, idleNanos, java.util.concurrent.TimeUnit.NANOSECONDS,
                new java.util.concurrent.LinkedBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, prefix + "-worker-" + n.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    // The int is the task mode (blocking or not); every task runs on the pool.
    public static void submit(WorkerPool pool, Runnable task, int mode) {
        pool.executor.execute(task);
    }
}
