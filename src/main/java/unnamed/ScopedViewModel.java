package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ScopedViewModel {

    /**
     * Closeables owned by this model. They are closed once, the first time {@link #clear} is called.
     */
    public final CloseableRegistry store = new CloseableRegistry();

    /**
     * Closes the registered closeables (only on the first call) and then calls {@link #onCleared}.
     */
    public final void clear() {
        CloseableRegistry store = this.store;
        // The flag is set before anything is closed, so every later call skips closing entirely.
        if (!store.cleared) {
            store.cleared = true;
            synchronized (store.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) store.keyedCloseables.values()) {
                    CloseableRegistry.close(closeable);
                }
                Iterator iterator = store.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.close((AutoCloseable) iterator.next());
                }
                // Only the unkeyed list is emptied; keyed closeables stay in their map after being
                // closed.
                store.closeables.clear();
            }
        }
        // Runs on every call, even after the store was already cleared.
        onCleared();
    }

    /**
     * Called when {@link #clear} is called.
     */
    public void onCleared() {

    }
}
