// Stand-in for androidx.collection LongSparseArray: values by sorted long keys (removed slots hold SharedInternals.REMOVED).
package unnamed;


public class LongKeyedTable {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongKeyedTable() {
        this(10);
    }

    public LongKeyedTable(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public Object get(long key) {
        int i = ArraySearch.binarySearch(keys, size, key);
        return i < 0 || values[i] == SharedInternals.REMOVED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = ArraySearch.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        // Unlike LongSparseArray, this stub never reuses a removed slot at the insertion point or
        // compacts removed entries before growing, so removed slots stay in the arrays.
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = ArraySearch.binarySearch(keys, size, key);
        if (i >= 0) values[i] = SharedInternals.REMOVED;
    }

    public int size() {
        int n = 0;
        for (int i = 0; i < size; i++) if (values[i] != SharedInternals.REMOVED) n++;
        return n;
    }
}
