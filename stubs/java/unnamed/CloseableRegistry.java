// Stand-in for androidx.lifecycle.viewmodel.internal.ViewModelImpl: a ViewModel's closeables.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean cleared;

    public static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void add(String key, AutoCloseable closeable) {
        if (cleared) {
            close(closeable);
            return;
        }
        Object old;
        synchronized (lock) {
            old = keyedCloseables.put(key, closeable);
        }
        if (old != null) {
            close((AutoCloseable) old);
        }
    }
}
