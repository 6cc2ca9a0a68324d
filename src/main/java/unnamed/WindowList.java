/*
 * Exposes a range of a SnapshotList as a List indexed from offset. Each change is written straight
 * into the backing list at offset plus the given index; the window then adjusts size and re-reads
 * the backing modCount into expectedModCount. Most calls first compare that stored count with the
 * backing list's current one. Edits made through this window keep it usable, but any other change
 * to the backing list makes the next checked call throw ConcurrentModificationException.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WindowList implements List, SnapshotListBase {
    public final SnapshotList backing;
    public final int offset;
    public int expectedModCount;
    /**
     * Counts the elements in this window, not in backing; the window covers backing indices offset
     * through offset + size - 1.
     */
    public int size;

    public WindowList(SnapshotList backing, int offset, int end) {
        this.backing = backing;
        this.offset = offset;
        this.expectedModCount = SocketUtils.modCount(backing);
        this.size = end - offset;
    }

    public final void checkForComodification() {
        if (SocketUtils.modCount(this.backing) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final Object[] toArray() {
        return Equality.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return Equality.toTypedArray(this, array);
    }

    /**
     * Appends at the window's end, not the backing list's end: with offset 2 and size 3, the
     * element goes to backing index 5 and size becomes 4.
     */
    @Override
    public final boolean add(Object element) {
        this.checkForComodification();
        int index = this.offset + this.size;
        SnapshotList list = this.backing;
        list.add(index, element);
        ++this.size;
        this.expectedModCount = SocketUtils.modCount(list);
        return true;
    }

    /**
     * index is relative to the window, so 0 inserts at backing index offset and size inserts just
     * after the window's last element.
     */
    @Override
    public final void add(int index, Object element) {
        this.checkForComodification();
        index += this.offset;
        SnapshotList list = this.backing;
        list.add(index, element);
        ++this.size;
        this.expectedModCount = SocketUtils.modCount(list);
    }

    @Override
    public final boolean remove(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection elements) {
        return this.addAll(this.size, elements);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        this.checkForComodification();
        index += this.offset;
        SnapshotList list = this.backing;
        if (list.addAll(index, elements)) {
            this.size += elements.size();
            this.expectedModCount = SocketUtils.modCount(list);
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        // An empty window returns before the modification check, so clearing it never throws.
        if (this.size > 0) {
            this.checkForComodification();
            SnapshotList list = this.backing;
            list.removeRange(this.offset, this.offset + this.size);
            this.size = 0;
            this.expectedModCount = SocketUtils.modCount(list);
        }
    }

    @Override
    public final Object get(int index) {
        this.checkForComodification();
        // The index is checked against the window size before it is shifted to a backing index.
        SocketUtils.checkIndex(index, this.size);
        index += this.offset;
        SnapshotList list = this.backing;
        return list.get(index);
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Object set(int index, Object element) {
        SocketUtils.checkIndex(index, this.size);
        this.checkForComodification();
        index += this.offset;
        SnapshotList list = this.backing;
        Object prev = list.set(index, element);
        this.expectedModCount = SocketUtils.modCount(list);
        return prev;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        this.checkForComodification();
        // Scans backing indices from the window's end down to offset and converts a hit back to a
        // window index.
        for (int i = this.offset + this.size - 1; i >= this.offset; i--) {
            if (Equality.equal(element, this.backing.get(i))) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        for (Object e : elements) {
            // Each element removes at most one occurrence: for a window [a, a, b], removeAll([a])
            // leaves [a, b].
            if (this.remove(e) || changed) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            ErrorUtils.throwIllegalArgument("fromIndex or toIndex are out of bounds");
        }
        this.checkForComodification();
        // The child view shares backing but not this object's size or expectedModCount, so a
        // change made through the child makes this window's next checked call throw.
        return new WindowList(this.backing, this.offset + fromIndex, this.offset + toIndex);
    }

    /**
     * Rebuilds the backing ListState with only this window's range filtered, then commits the
     * result as one snapshot write.
     */
    @Override
    public final boolean retainAll(Collection elements) {
        this.checkForComodification();
        SnapshotList parent = this.backing;
        int from = this.offset;
        int until = this.size + this.offset;
        int oldCount = parent.size();
        boolean applied;
        // retry until the new list state is written to the current record
        do {
            int prevCount;
            ListState prevStructure;
            // Count and value are read together under globalLock, so the count matches the state
            // the rebuild starts from.
            synchronized (SocketUtils.globalLock) {
                SnapshotRecord current = (SnapshotRecord) SnapshotManager.current(parent.head);
                prevCount = current.count;
                prevStructure = current.value;
            }
            ListStateBuilder builder = prevStructure.builder();
            builder.subList(from, until).retainAll(elements);
            ListState nextStructure = builder.build();
            // If nothing was removed there is nothing to write, and the loop exits without
            // touching backing.
            if (Equality.equal(nextStructure, prevStructure)) {
                break;
            }
            SnapshotRecord head = parent.head;
            Snapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                // When tryUpdate returns false, the whole read, rebuild and write sequence
                // repeats.
                applied = SocketUtils.tryUpdate((SnapshotRecord) SnapshotManager.writableRecord(head, parent, snapshot),
                        prevCount, nextStructure, true);
            }
            SnapshotManager.notifyWrite(snapshot, parent);
        } while (!applied);
        // Removals are measured from the backing size: with backing size 10, a window over indices
        // 2 to 6 and two matches removed, backing drops to 8 and size goes from 4 to 2.
        int removedCount = oldCount - parent.size();
        if (removedCount > 0) {
            this.expectedModCount = SocketUtils.modCount(this.backing);
            this.size -= removedCount;
        }
        return removedCount > 0;
    }

    @Override
    public final int indexOf(Object element) {
        this.checkForComodification();
        int from = this.offset;
        int until = this.offset + this.size;
        // Walks backing indices starting at offset and returns the first hit minus offset, so the
        // result is a window index.
        Iterator it = RangeUtils.until(from, until).iterator();
        while (((IntStepIterator) it).hasNext) {
            int index = ((PrimitiveIntIterator) it).nextInt();
            if (Equality.equal(element, backing.get(index))) {
                return index - from;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        this.checkForComodification();
        IndexCursor cursor = new IndexCursor();
        // The cursor starts one before index, so listIterator(0) begins at -1.
        cursor.index = index - 1;
        return new WindowListIterator(cursor, this);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = elements;
        // An empty collection counts as contained in any window, including an empty one.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) return true;
        for (Object element : iterable) {
            if (!this.contains(element)) return false;
        }
        return true;
    }

    @Override
    public final Object remove(int index) {
        this.checkForComodification();
        index += this.offset;
        SnapshotList list = this.backing;
        // index is window-relative, as in add(int, Object); size drops by one once backing has
        // removed the element.
        Object removed = list.remove(index);
        --this.size;
        this.expectedModCount = SocketUtils.modCount(list);
        return removed;
    }
}
