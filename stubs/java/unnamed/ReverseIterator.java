// Stand-in for ReversedListReadOnly's iterator: walks delegate backwards.
package unnamed;

import java.util.ListIterator;

public class ReverseIterator implements java.util.Iterator {
    public final ListIterator delegate;

    public ReverseIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
