/*
 * Exposes a LongHashSet2 as a java.util.Set. Reads such as contains, size, hashCode and toString
 * go to backing, and writes go to mutable; the constructor points both fields at the same set.
 * addAll and removeAll work on the set's arrays directly. addAll places each element at
 * findInsertIndex and links that slot onto the insertion-order chain. removeAll runs its own
 * metadata probe and calls removeElementAt on each hit. Both report a change by comparing size
 * before and after, so a call that adds only present elements, or removes only absent ones,
 * returns false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetView implements SetView, Set, MutableSetView {
    public final LongHashSet2 backing;
    public final LongHashSet2 mutable;

    public HashSetView(LongHashSet2 longHashSet2) {
        backing = longHashSet2;
        mutable = longHashSet2;
    }

    @Override
    public final boolean add(Object obj) {
        return mutable.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Calling getClass() makes a null collection fail with NullPointerException before the set
        // is touched.
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        LongHashSet2 set = mutable;
        int oldSize = set.size;
        for (Object element : iterable) {
            int index = set.findInsertIndex(element);
            set.elements[index] = element;
            long[] links = set.links;
            int tail = set.tail;
            // append the slot to the insertion-order chain
            links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // The new slot's link records the old tail. When a tail exists, its forward part is
            // rewritten to point at the new slot. Integer.MAX_VALUE serves as the no-tail marker,
            // and in that case the new slot also becomes head.
            if (tail != Integer.MAX_VALUE) {
                links[tail] = (index & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            set.tail = index;
            if (set.head == Integer.MAX_VALUE) {
                set.head = index;
            }
        }
        return oldSize != set.size;
    }

    @Override
    public final void clear() {
        mutable.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return backing.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!backing.contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality holds only against another HashSetView whose backing set is equal. Any
            // other Set compares unequal, even one holding the same elements.
            if (obj == null || HashSetView.class != obj.getClass()) {
                return false;
            }
            HashSetView hashSetView = (HashSetView) obj;
            if (!backing.equals(hashSetView.backing)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return backing.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetViewIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return mutable.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        LongHashSet2 set = mutable;
        int oldSize = set.size;
        Iterator iterator = iterable.iterator();
        elements:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // The element's hash is mixed, with null counting as 0. Its low 7 bits are matched
            // against metadata bytes. The remaining bits, ANDed with capacity, give the first
            // probe index, so capacity works as a bit mask.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int hashLow = spread & 0x7f;
            int capacity = set.capacity;
            int probeIndex = spread >>> 7 & capacity;
            // probe groups of eight metadata bytes until the element or an empty slot is found
            while (true) {
                long[] metadata = set.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[word] >>> shift;
                // Eight metadata bytes starting at probeIndex are gathered from two words. At
                // shift 0 the sign mask is zero and drops the second word, because Java would
                // treat a shift by 64 as a shift by 0.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = hashLow * 72340172838076673L ^ group;
                // Each set high bit in candidates marks a byte that may hold the same low hash.
                // After a failed equality check, candidates &= candidates - 1 clears the lowest
                // one and tries the next.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & capacity;
                        if (!Equality.equal(set.elements[index], element)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // If the group contains no slot that ends the probe, the offset grows by
                        // eight each round (8, 16, 24, …) and wraps through the mask. Otherwise
                        // the element is absent, and index -1 skips the removal.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        set.removeElementAt(index);
                    }
                    continue elements;
                }
            }
        }
        return oldSize != set.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return mutable.retainAll(collection);
    }

    @Override
    public final int size() {
        return backing.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return Equality.toArrayInto(this, objArr);
    }

    @Override
    public final String toString() {
        return backing.toString();
    }

    @Override
    public final Object[] toArray() {
        return Equality.toArray(this);
    }
}
