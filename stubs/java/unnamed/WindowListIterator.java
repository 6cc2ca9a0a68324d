package unnamed;

// Stand-in for Compose runtime's SnapshotStateList sub-list ListIterator.
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class WindowListIterator implements ListIterator<Object> {
    final IndexCursor cursor;
    final WindowList list;

    public WindowListIterator(IndexCursor cursor, WindowList list) {
        this.cursor = cursor;
        this.list = list;
    }

    @Override public boolean hasNext() { return cursor.index < list.size() - 1; }
    @Override public boolean hasPrevious() { return cursor.index >= 0; }
    @Override public int nextIndex() { return cursor.index + 1; }
    @Override public int previousIndex() { return cursor.index; }

    @Override
    public Object next() {
        int i = cursor.index + 1;
        if (i >= list.size()) throw new NoSuchElementException();
        cursor.index = i;
        return list.get(i);
    }

    @Override
    public Object previous() {
        int i = cursor.index;
        if (i < 0) throw new NoSuchElementException();
        cursor.index = i - 1;
        return list.get(i);
    }

    /**
     * Here remove, set and add change the list, while Compose's sub-list iterator throws
     * IllegalStateException for all three.
     */
    @Override public void remove() { list.remove(cursor.index); cursor.index--; }
    @Override public void set(Object e) { list.set(cursor.index, e); }
    @Override public void add(Object e) { list.add(++cursor.index, e); }
}
