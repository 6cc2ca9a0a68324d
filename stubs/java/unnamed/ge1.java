// Stand-in for androidx.collection.MutableObjectSet (obfuscated names): a = metadata, b = elements,
// d = size; a() add, b() clear, c() contains, g() isEmpty, i()/l() remove, k() plusAssign,
// m() removeElementAt.
package unnamed;

public class ge1 extends ScatterCore {
    public long[] a;
    public Object[] b;
    public int d;

    public ge1() {
        this(6);
    }

    public ge1(int initialCapacity) {
        super(initialCapacity, false);
        sync();
    }

    private boolean sync() {
        a = metadata;
        b = elements;
        d = size;
        return true;
    }

    public final boolean a(Object element) {
        boolean r = add(element);
        sync();
        return r;
    }

    public final void b() {
        clear();
        sync();
    }

    public final boolean c(Object element) {
        return contains(element);
    }

    public final boolean g() {
        return size == 0;
    }

    public final void i(Object element) {
        l(element);
    }

    public final void k(Object element) {
        a(element);
    }

    public final boolean l(Object element) {
        int i = findKeyIndex(element);
        if (i >= 0) {
            removeValueAt(i);
        }
        sync();
        return i >= 0;
    }

    public final void m(int index) {
        removeValueAt(index);
        sync();
    }
}
