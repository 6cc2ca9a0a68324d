// Stand-in for androidx.collection.MutableScatterSet.
package unnamed;

public class ElementStore extends ScatterCore {
    public ElementStore() {
        this(6);
    }

    public ElementStore(int initialCapacity) {
        super(initialCapacity, false);
    }

    public boolean remove(Object element) {
        int before = size;
        removeKey(element);
        return size != before;
    }
}
