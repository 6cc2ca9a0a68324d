// Stand-in for the insertion-order iterator of an ordered scatter set's MutableSet view.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SetViewIterator implements Iterator {
    public final LongHashSet2 set;
    private int next;
    private int current = LongHashSet2.NONE;

    public SetViewIterator(HashSetView view) {
        this.set = view.mutable;
        this.next = set.head;
    }

    @Override
    public boolean hasNext() {
        return next != LongHashSet2.NONE;
    }

    @Override
    public Object next() {
        if (next == LongHashSet2.NONE) throw new NoSuchElementException();
        current = next;
        next = (int) (set.links[current] >> 31 & 0x7fffffff);
        return set.elements[current];
    }

    @Override
    public void remove() {
        if (current == LongHashSet2.NONE) throw new IllegalStateException();
        set.removeElementAt(current);
        current = LongHashSet2.NONE;
    }
}
