package unnamed;

/**
 * Handle that releases what a running game screen holds (its input registration) before the game
 * is paused or left; dispose runs the release task each time it is called.
 */
public final class Disposable {
    public final Object storage;
    public final Object task;

    public Disposable(Object storage, Object task) {
        this.storage = storage;
        this.task = task;
    }

    public final void dispose() {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        } else if (task instanceof ValueSupplier) {
            ((ValueSupplier) task).get();
        }
    }
}
