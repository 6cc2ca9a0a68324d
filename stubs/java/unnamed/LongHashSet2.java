// Stand-in for androidx.collection.MutableOrderedScatterSet: a scatter set whose slots are chained
// in insertion order (links: previous slot in bits 0-30, next in bits 31-61, MAX_VALUE = none).
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class LongHashSet2 extends ScatterCore {
    static final int NONE = Integer.MAX_VALUE;

    public long[] links = new long[0];
    public int head = NONE;
    public int tail = NONE;

    public LongHashSet2() {
        this(6);
    }

    public LongHashSet2(int initialCapacity) {
        super(initialCapacity, false);
        links = new long[capacity];
    }

    @Override
    void grow() {
        Object[] order = new Object[size];
        int n = 0;
        for (int i = head; i != NONE; i = (int) (links[i] >> 31 & 0x7fffffff)) {
            order[n++] = elements[i];
        }
        size = 0;
        init(ControlBytes.c(Math.max(8, capacity * 2 + 1)));
        links = new long[capacity];
        head = tail = NONE;
        for (int i = 0; i < n; i++) {
            link(findInsertIndex(order[i]));
        }
    }


    private void link(int index) {
        links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
        if (tail != NONE) {
            links[tail] = (index & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
        }
        tail = index;
        if (head == NONE) {
            head = index;
        }
    }

    @Override
    public boolean add(Object element) {
        int before = size;
        int index = findInsertIndex(element);
        if (size != before) {
            link(index);
        }
        return size != before;
    }

    @Override
    public void removeElementAt(int index) {
        long l = links[index];
        int prev = (int) (l & 0x7fffffff), next = (int) (l >> 31 & 0x7fffffff);
        if (prev != NONE) links[prev] = links[prev] & ~(0x7fffffffL << 31) | (long) next << 31; else head = next;
        if (next != NONE) links[next] = links[next] & ~0x7fffffffL | prev; else tail = prev;
        links[index] = 0x3fffffffffffffffL;
        removeValueAt(index);
    }

    public boolean remove(Object element) {
        int i = findKeyIndex(element);
        if (i < 0) return false;
        removeElementAt(i);
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        Arrays.fill(links, 0x3fffffffffffffffL);
        head = tail = NONE;
    }

    public boolean retainAll(Collection c) {
        int before = size;
        for (int i = head; i != NONE; ) {
            int next = (int) (links[i] >> 31 & 0x7fffffff);
            if (!c.contains(elements[i])) removeElementAt(i);
            i = next;
        }
        return before != size;
    }
}
