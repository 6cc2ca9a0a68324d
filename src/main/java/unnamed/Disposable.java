package unnamed;

/**
 * Handle that releases what a running game screen holds (its input registration) before the game
 * is paused or left; dispose runs the release task each time it is called. The game screen's
 * keyboard controller is one (hiding the keyboard is its release).
 */
public final class Disposable implements fm2 {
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

    @Override
    public void b() {
        dispose();
    }
}
