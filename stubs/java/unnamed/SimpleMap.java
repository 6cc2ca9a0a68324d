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

    // MutableScatterMap's inlined set: the key's slot, or, for a new key, the complement of the
    // slot now held for it (the caller stores key and value there).
    public int indexOf(Object key) {
        int i = findKeyIndex(key);
        return i >= 0 ? i : ~findInsertIndex(key);
    }
}
