// Stand-in for kotlin.collections.MapsKt: getValue, toMap.
package unnamed;

public final class MapHelpers {
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Object lookup(Object key, java.util.Map m) {
        return kotlin.collections.MapsKt.getValue(m, key);
    }

    public static java.util.Map toMap(java.util.Map m) {
        return kotlin.collections.MapsKt.toMap(m);
    }

    private MapHelpers() {
    }
}
