// Stand-in for MutableObjectIntMap (androidx.collection).
package unnamed;

public class ObjectIntMap {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    public void clear() {
        java.util.Arrays.fill(keys, 0, size, null);
        size = 0;
    }

    /** The slot of key, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    /** map[key] = value. */
    public void set(int value, Object key) {
        // The value comes first here, unlike MutableObjectIntMap.set(key, value).
        int slot = indexOf(key);
        if (slot < 0) {
            if (size == keys.length) {
                keys = java.util.Arrays.copyOf(keys, size * 2);
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            slot = size++;
            keys[slot] = key;
        }
        values[slot] = value;
    }
}
