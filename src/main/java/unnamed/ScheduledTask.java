package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Handle of a delayed task: cancelling it stops the task if it has not run yet.
 */
public final class ScheduledTask implements Disposable2 {
    public final ScheduledFuture future;

    public ScheduledTask(ScheduledFuture future) {
        this.future = future;
    }

    public boolean cancel() {
        return future.cancel(false);
    }

    @Override
    public void dispose() {
        cancel();
    }
}
