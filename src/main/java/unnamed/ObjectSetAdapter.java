/*
 * Presents a ge1 object set as a java.util.Set. Both fields refer to the same set: reads go
 * through backingSet and writes through mutableSet, so every change through the adapter lands in
 * the wrapped set. Bulk changes report success by comparing the element count d before and after.
 * retainAll walks the set's slot groups directly and removes elements by slot index.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetAdapter implements SetView, Set, MutableSetView {

    public final ge1 backingSet;

    public final ge1 mutableSet;

    public ObjectSetAdapter(ge1 objectSet) {
        this.backingSet = objectSet;
        this.mutableSet = objectSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableSet.a(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        // Only a change in size counts, so adding only elements already present returns false.
        int sizeBefore = this.mutableSet.d;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            this.mutableSet.k(it.next());
        }
        return sizeBefore != this.mutableSet.d;
    }

    @Override
    public final void clear() {
        this.mutableSet.b();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingSet.c(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.backingSet.c(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact adapter class and equal wrapped sets, so an adapter never equals a
        // set of any other class.
        return obj != null && ObjectSetAdapter.class == obj.getClass() && this.backingSet.equals(((ObjectSetAdapter) obj).backingSet);
    }

    public final int hashCode() {
        return this.backingSet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingSet.g();
    }

    @Override
    public final Iterator iterator() {
        return new zf0(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableSet.l(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        int sizeBefore = this.mutableSet.d;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            this.mutableSet.i(it.next());
        }
        return sizeBefore != this.mutableSet.d;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ge1 objectSet = this.mutableSet;
        // Each metadata long covers a group of eight slots, one byte per slot. A slot whose byte
        // is below 128 is treated as holding the element at b[group * 8 + slot].
        Object[] elements = objectSet.b;
        int sizeBefore = objectSet.d;
        long[] metadata = objectSet.a;
        // Groups 0 through lastGroup are visited, so the last long of the metadata array is never
        // scanned as a group.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted
                if (((~slots) << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots. At the last group, group - lastGroup is
                    // 0 and ~0 >>> 31 is 1, so it scans 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Elements that CollectionUtils.x0 does not find in the collection are
                        // removed by their slot index through m.
                        if ((slots & 255) < 128 && !CollectionUtils.x0(collection, elements[(group << 3) + slot])) {
                            objectSet.m((group << 3) + slot);
                        }
                        // Moves the next slot's byte into the low 8 bits.
                        slots >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so a short count ends the
                    // loop.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != this.mutableSet.d;
    }

    @Override
    public final int size() {
        return this.backingSet.d;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return Equality.G(this, array);
    }

    public final String toString() {
        return this.backingSet.toString();
    }

    @Override
    public final Object[] toArray() {
        return Equality.F(this);
    }
}
