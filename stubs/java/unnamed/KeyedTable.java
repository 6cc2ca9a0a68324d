// Stand-in for androidx.collection.MutableScatterMap.
package unnamed;

public class KeyedTable extends ScatterCore {
    public KeyedTable() {
        this(6);
    }

    public KeyedTable(int initialCapacity) {
        super(initialCapacity, true);
    }

    public Object remove(Object key) {
        return removeKey(key);
    }
}
