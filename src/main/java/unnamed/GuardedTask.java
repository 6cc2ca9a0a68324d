package unnamed;

/**
 * Runs task exactly once, when the import it waits for completes or fails.
 */
public final class GuardedTask extends ImportWaiter {
    public final Runnable task;

    public GuardedTask(Runnable task) {
        this.task = task;
    }

    @Override
    protected void onComplete() {
        task.run();
    }
}
