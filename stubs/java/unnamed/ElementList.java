// Stand-in for androidx.collection ObjectList's MutableList view.
package unnamed;

import java.util.AbstractList;

public final class ElementList extends AbstractList {
    public final ObjectList list;
    public final byte kind;

    public ElementList(ObjectList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + list.size);
        return list.elements[index];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public void add(int index, Object element) {
        list.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        list.elements[index] = element;
        return old;
    }

    @Override
    public void clear() {
        list.clear();
    }
}
