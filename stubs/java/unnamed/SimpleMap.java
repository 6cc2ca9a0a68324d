// Stand-in for androidx.collection.MutableScatterMap.
package unnamed;

public class SimpleMap extends ScatterCore {
    public SimpleMap() {
        this(6);
    }

    public SimpleMap(int initialCapacity) {
        super(initialCapacity, true);
    }

    public Object remove(Object key) {
        return removeKey(key);
    }
}
