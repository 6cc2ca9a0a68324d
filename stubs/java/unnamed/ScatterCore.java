// Stand-in for androidx.collection's ScatterMap/ScatterSet storage: open addressing in groups of
// 8 control bytes (0x80 empty, 0xFE deleted, else the hash's low 7 bits), keys and values arrays.
package unnamed;

import java.util.Arrays;

public class ScatterCore {
    public long[] metadata = ControlBytes.EMPTY_GROUP;
    public long[] control = metadata;
    public Object[] keys = new Object[0];
    public Object[] elements = keys;
    public Object[] values = keys;
    public int capacity;
    public int size;
    public int growthLeft;
    public final boolean hasValues;

    public ScatterCore(int initialCapacity, boolean hasValues) {
        this.hasValues = hasValues;
        init(ControlBytes.c(Math.max(0, ControlBytes.d(initialCapacity))));
    }

    final void init(int cap) {
        capacity = cap > 0 ? Math.max(7, cap) : 0;
        if (capacity == 0) {
            metadata = ControlBytes.EMPTY_GROUP;
        } else {
            metadata = new long[(capacity + 15 & ~7) >> 3];
            Arrays.fill(metadata, 0x8080808080808080L);
            writeByte(capacity, 0xFF);
        }
        control = metadata;
        keys = new Object[capacity];
        elements = keys;
        values = hasValues ? new Object[capacity] : keys;
        growthLeft = ControlBytes.a(capacity) - size;
    }

    final int readByte(int i) {
        return (int) (metadata[i >> 3] >> ((i & 7) << 3)) & 0xFF;
    }

    final void writeByte(int i, int v) {
        int s = (i & 7) << 3;
        metadata[i >> 3] = metadata[i >> 3] & ~(0xFFL << s) | ((long) v << s);
    }

    final void setControl(int i, int v) {
        writeByte(i, v);
        // Mirror of the first bytes after the sentinel, so group reads may wrap around.
        if (i < 7 && capacity > 0) {
            int mirror = ((i - 7) & capacity) + (7 & capacity);
            writeByte(mirror, v);
        }
    }

    static int hash(Object k) {
        int h = k == null ? 0 : k.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    public final int findKeyIndex(Object key) {
        if (capacity == 0) return -1;
        int h = hash(key), h2 = h & 0x7F;
        // Probes one slot at a time in a line, where androidx probes 8-slot groups in a triangular
        // order, so keys can land in other slots than they would there.
        for (int n = 0, i = (h >>> 7) & capacity; n <= capacity; n++, i = (i + 1) & capacity) {
            int c = readByte(i);
            if (c == 0x80) return -1;
            if (c == h2 && java.util.Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public final boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    /** The slot for the key: its own, or a new one marked full (the caller stores key and value). */
    public final int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) return found;
        // Grows whenever growthLeft is 0, even when a deleted slot could be reused; androidx
        // reuses that slot and may clear deleted marks in place rather than resize.
        if (growthLeft == 0 || capacity == 0) grow();
        int h = hash(key);
        int i = (h >>> 7) & capacity;
        while (true) {
            int c = readByte(i);
            if (c == 0x80 || c == 0xFE) {
                if (c == 0x80) growthLeft--;
                size++;
                setControl(i, h & 0x7F);
                keys[i] = key;
                return i;
            }
            i = (i + 1) & capacity;
        }
    }

    void grow() {
        Object[] oldKeys = keys, oldValues = values;
        long[] oldMeta = metadata;
        int oldCap = capacity;
        size = 0;
        init(ControlBytes.c(Math.max(8, oldCap * 2 + 1)));
        for (int i = 0; i < oldCap; i++) {
            if ((int) (oldMeta[i >> 3] >> ((i & 7) << 3) & 0xFF) < 0x80) {
                int j = findInsertIndex(oldKeys[i]);
                if (hasValues) values[j] = oldValues[i];
            }
        }
    }

    public Object removeValueAt(int i) {
        size--;
        setControl(i, 0xFE);
        keys[i] = null;
        Object old = null;
        if (hasValues) {
            old = values[i];
            values[i] = null;
        }
        return old;
    }

    public void removeElementAt(int i) {
        removeValueAt(i);
    }

    public void clear() {
        size = 0;
        if (capacity > 0) {
            Arrays.fill(metadata, 0x8080808080808080L);
            writeByte(capacity, 0xFF);
            Arrays.fill(keys, null);
            if (hasValues) Arrays.fill(values, null);
        }
        growthLeft = ControlBytes.a(capacity);
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final int getSize() {
        return size;
    }

    public Object get(Object key) {
        int i = findKeyIndex(key);
        return i < 0 ? null : values[i];
    }

    public Object put(Object key, Object value) {
        int i = findInsertIndex(key);
        Object old = values[i];
        values[i] = value;
        return old;
    }

    public final void set(Object key, Object value) {
        put(key, value);
    }

    public Object removeKey(Object key) {
        int i = findKeyIndex(key);
        return i < 0 ? null : removeValueAt(i);
    }

    public boolean add(Object element) {
        int before = size;
        findInsertIndex(element);
        return size != before;
    }
}
