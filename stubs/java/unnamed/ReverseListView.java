// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed): a reversed view of a list.
package unnamed;

import java.util.List;

public class ReverseListView extends java.util.AbstractList {
    public final List delegate;

    public ReverseListView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public java.util.Iterator iterator() {
        return new ReverseIterator(delegate.listIterator(delegate.size()));
    }
}
