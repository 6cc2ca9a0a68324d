package unnamed;

// Stand-in for kotlinx.collections.immutable's AbstractListIterator: index and size of a list iterator.
import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator implements ListIterator<Object> {
    public int index, size;

    public IndexedListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    public final void checkHasNext() {
        if (!hasNext()) throw new NoSuchElementException();
    }

    public final void checkHasPrevious() {
        if (!hasPrevious()) throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
