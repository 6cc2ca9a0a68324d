// Stand-in for LruCache (androidx.collection): at most maxSize entries, the least recently used dropped first.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BoundedCache {
    public final Object lock = new Object();
    public final Table entries = new Table();
    public final int maxSize;
    public int size;

    // The access-ordered map, reached as entries.map.
    public static final class Table {
        public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);
    }

    /**
     * No check on maxSize here, while LruCache throws when it is zero or less.
     */
    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        synchronized (lock) {
            return entries.map.get(key);
        }
    }

    /**
     * Null keys and values are accepted here, while LruCache rejects them.
     */
    public Object put(Object key, Object value) {
        synchronized (lock) {
            Object previous = entries.map.put(key, value);
            if (previous == null) {
                size++;
            }
            Iterator<Object> eldest = entries.map.keySet().iterator();
            while (size > maxSize && eldest.hasNext()) {
                eldest.next();
                eldest.remove();
                size--;
            }
            return previous;
        }
    }
}
