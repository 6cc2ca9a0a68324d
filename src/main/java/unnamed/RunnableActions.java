package unnamed;

/**
 * Runnable form of a supplier; kind 5 runs a scheduled task.
 */
public final class RunnableActions implements Runnable {
    public final ValueSupplier task;
    public final byte kind;

    public RunnableActions(ValueSupplier task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
