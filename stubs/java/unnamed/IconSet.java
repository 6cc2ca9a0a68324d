// Stand-in for androidx.collection.MutableScatterSet.
package unnamed;

public class IconSet extends ScatterCore {
    public IconSet() {
        this(6);
    }

    public IconSet(int initialCapacity) {
        super(initialCapacity, false);
    }

    public boolean remove(Object element) {
        int before = size;
        removeKey(element);
        return size != before;
    }
}
