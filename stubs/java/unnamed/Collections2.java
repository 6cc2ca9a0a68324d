// Stand-in for kotlin.collections.MapsKt: mapCapacity, getValue, toMap.
package unnamed;

public final class Collections2 {
    /** map[key]: null when absent. */
    public static Object getOrNull(Object key, java.util.Map m) {
        return m.get(key);
    }

    public static java.util.Map toMap(kotlin.sequences.Sequence pairs) {
        return toMap(kotlin.sequences.SequencesKt.asIterable(pairs));
    }

    /** map - key (the name is the decompiler's; the key is a "kind.index" slot id). */
    public static java.util.Map withKeyPrefix(String key, java.util.Map m) {
        return kotlin.collections.MapsKt.minus(m, key);
    }

    public static int U(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Object getValue(Object key, java.util.Map m) {
        return kotlin.collections.MapsKt.getValue(m, key);
    }

    public static void a0(java.util.Map m, Object[] pairs) {
        MapUtils.putPairs(m, pairs);
    }

    /**
     * Always gives a new mutable LinkedHashMap; Kotlin's toMap gives a read-only empty or
     * single-entry map for zero or one pair.
     */
    public static java.util.Map toMap(Iterable pairs) {
        java.util.LinkedHashMap m = new java.util.LinkedHashMap();
        for (Object p : pairs) {
            MapUtils.putPairs(m, new Object[]{p});
        }
        return m;
    }

    private Collections2() {
    }
}
