// Stand-in for LongSparseArray: pointer changes by id.
package unnamed;

public class s71 {
    private final java.util.ArrayList<Long> keys = new java.util.ArrayList<>();
    private final java.util.ArrayList<Object> values = new java.util.ArrayList<>();

    /**
     * Keeps insertion order, not LongSparseArray's ascending key order.
     */
    public void put(long key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) values.set(index, value);
        else { keys.add(key); values.add(value); }
    }

    /** size */
    public int d() { return keys.size(); }

    /** valueAt */
    public Object e(int index) { return values.get(index); }
}
