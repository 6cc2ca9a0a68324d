// Stand-in for androidx.collection.MutableScatterSet.
package unnamed;

public class fe1 extends ScatterCore {
    public fe1() {
        this(6);
    }

    public fe1(int initialCapacity) {
        super(initialCapacity, false);
    }

    public boolean remove(Object element) {
        int before = size;
        removeKey(element);
        return size != before;
    }
}
