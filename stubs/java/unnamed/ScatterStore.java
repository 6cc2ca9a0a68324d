// Stand-in for androidx.collection.MutableScatterSet.
package unnamed;

public class ScatterStore extends ScatterCore {
    public ScatterStore() {
        this(6);
    }

    public ScatterStore(int initialCapacity) {
        super(initialCapacity, false);
    }

    public boolean remove(Object element) {
        int before = size;
        removeKey(element);
        return size != before;
    }
}
