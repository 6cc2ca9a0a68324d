package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Handle of a delayed task: closing it stops the task if it has not run yet.
 */
public final class ScheduledTask implements AutoCloseable {
    public final ScheduledFuture future;

    public ScheduledTask(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public void close() {
        future.cancel(false);
    }
}
