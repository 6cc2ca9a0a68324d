// Stand-in for androidx.collection MutableLongObjectMap: open addressing over keys/values, findInsertIndex
// gives the slot of a key (claiming a free one and counting it in size when the key is new).
package unnamed;

public class LongMap {
    public long[] keys = new long[8];
    public Object[] values = new Object[8];
    boolean[] used = new boolean[8];
    public int size;

    int slot(long key, long[] ks, boolean[] us) {
        int m = ks.length - 1, i = Long.hashCode(key) * 0x9E3779B9 >>> 1 & m;
        while (us[i] && ks[i] != key) i = i + 1 & m;
        return i;
    }

    public int findInsertIndex(long key) {
        if ((size + 1) * 4 > keys.length * 3) {
            long[] ks = new long[keys.length * 2];
            Object[] vs = new Object[ks.length];
            boolean[] us = new boolean[ks.length];
            for (int i = 0; i < keys.length; i++) if (used[i]) {
                int j = slot(keys[i], ks, us);
                ks[j] = keys[i]; vs[j] = values[i]; us[j] = true;
            }
            keys = ks; values = vs; used = us;
        }
        int i = slot(key, keys, used);
        if (!used[i]) { used[i] = true; keys[i] = key; size++; }
        return i;
    }

    public Object get(long key) {
        int i = slot(key, keys, used);
        return used[i] ? values[i] : null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LongMap) || ((LongMap) o).size != size) return false;
        for (int i = 0; i < keys.length; i++) if (used[i] && !java.util.Objects.equals(values[i], ((LongMap) o).get(keys[i]))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < keys.length; i++) if (used[i]) h += Long.hashCode(keys[i]) ^ java.util.Objects.hashCode(values[i]);
        return h;
    }
}
