// Stand-in for androidx.collection.MutableScatterMap.
package unnamed;

public class ObjectMap extends ScatterCore {
    public ObjectMap() {
        this(6);
    }

    public ObjectMap(int initialCapacity) {
        super(initialCapacity, true);
    }

    public Object remove(Object key) {
        return removeKey(key);
    }
}
