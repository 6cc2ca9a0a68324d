package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs tasks after delayMillis on a daemon thread that is started on first use. */
public final class TaskScheduler {
    public final long delayMillis;
    private ScheduledExecutorService timer;

    public TaskScheduler(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public synchronized void ensureStarted() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "nova-task-timer");
                t.setDaemon(true);
                return t;
            });
        }
    }

    /** Closing the handle cancels the task if it has not run. */
    public synchronized AutoCloseable schedule(long delay, Runnable task) {
        ScheduledFuture future = timer.schedule(task, delay, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
