// Stand-in for MutableIntSet (androidx.collection): elements in slots, one control byte per slot in
// metadata (below 0x80 full, 0x80 empty, 0xFE deleted); capacity is 2^n - 1 slots, and metadata has
// one word more than the groups of 8 it covers, as the library lays it out.
package unnamed;

import java.util.Arrays;

public class IntSet {
    public int[] elements = new int[7];
    public long[] metadata = emptyMetadata(7);
    public int size;

    private static long[] emptyMetadata(int capacity) {
        long[] m = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(m, 0x8080808080808080L);
        return m;
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | (long) value << shift;
    }

    private int find(int element) {
        for (int slot = 0; slot < elements.length; slot++) {
            if (control(slot) < 0x80 && elements[slot] == element) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(int element) {
        return find(element) >= 0;
    }

    public boolean add(int element) {
        if (find(element) >= 0) {
            return false;
        }
        for (int slot = 0; slot < elements.length; slot++) {
            if (control(slot) >= 0x80) {
                elements[slot] = element;
                setControl(slot, Integer.hashCode(element) & 0x7f);
                size++;
                return true;
            }
        }
        int[] old = elements;
        elements = new int[old.length * 2 + 1];
        metadata = emptyMetadata(elements.length);
        size = 0;
        for (int e : old) {
            add(e);
        }
        return add(element);
    }

    public boolean remove(int element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        setControl(slot, 0xfe);
        size--;
        return true;
    }

    public void clear() {
        metadata = emptyMetadata(elements.length);
        size = 0;
    }

    /** The elements, in slot order. */
    public int[] toArray() {
        int[] out = new int[size];
        int n = 0;
        for (int slot = 0; slot < elements.length; slot++) {
            if (control(slot) < 0x80) {
                out[n++] = elements[slot];
            }
        }
        return out;
    }
}
