// Stand-in for kotlin.collections.MapsKt: mapCapacity, getValue, toMap.
package unnamed;

public final class Collections2 {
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
