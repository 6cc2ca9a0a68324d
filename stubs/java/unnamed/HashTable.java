// Stand-in for androidx.collection.MutableScatterMap.
package unnamed;

public class HashTable extends ScatterCore {
    public HashTable() {
        this(6);
    }

    public HashTable(int initialCapacity) {
        super(initialCapacity, true);
    }

    public Object remove(Object key) {
        return removeKey(key);
    }
}
