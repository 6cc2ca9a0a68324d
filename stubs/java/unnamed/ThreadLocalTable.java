package unnamed;

// Stand-in for SnapshotThreadLocal's table of thread ids to values, sorted by id.
import java.util.Arrays;

public final class ThreadLocalTable {
    public final long[] keys;
    public final Object[] values;

    public ThreadLocalTable(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public ThreadLocalTable() {
        this(new long[0], new Object[0]);
    }

    public int indexOf(long id) {
        return Arrays.binarySearch(keys, id);
    }

    public ThreadLocalTable withValue(long id, Object value) {
        int at = indexOf(id);
        if (at >= 0) {
            Object[] v = values.clone();
            v[at] = value;
            return new ThreadLocalTable(keys, v);
        }
        at = ~at;
        int n = keys.length;
        long[] k = new long[n + 1];
        Object[] v = new Object[n + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(values, 0, v, 0, at);
        k[at] = id;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, n - at);
        System.arraycopy(values, at, v, at + 1, n - at);
        return new ThreadLocalTable(k, v);
    }
}
