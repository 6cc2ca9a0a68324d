// Stand-in for the iterator of a MutableObjectSet's java.util.Set view.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class zf0 implements Iterator {
    public final ObjectSetAdapter adapter;
    private int index = -1;
    private int current = -1;

    public zf0(ObjectSetAdapter adapter) {
        this.adapter = adapter;
        advance();
    }

    private void advance() {
        ge1 set = adapter.mutableSet;
        do {
            index++;
        } while (index < set.capacity && set.readByte(index) >= 0x80);
    }

    @Override
    public boolean hasNext() {
        return index < adapter.mutableSet.capacity;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        current = index;
        Object e = adapter.mutableSet.b[index];
        advance();
        return e;
    }

    @Override
    public void remove() {
        if (current < 0) throw new IllegalStateException();
        adapter.mutableSet.m(current);
        current = -1;
    }
}
