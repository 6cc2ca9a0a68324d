// Stand-in for kotlin.collections.MapsKt: toMap.
package unnamed;

public final class MapUtils {
    /** Map.getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static Object getValue(Object key, java.util.Map m) {
        return kotlin.collections.MapsKt.getValue(m, key);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map toReadOnlyMap(java.util.Map m) {
        return kotlin.collections.MapsKt.toMap(m);
    }

    /** putAll(pairs) for any of the pair classes. */
    static void putPairs(java.util.Map m, Object[] pairs) {
        for (Object p : pairs) {
            if (p instanceof ValuePair) {
                m.put(((ValuePair) p).first, ((ValuePair) p).second);
            } else if (p instanceof Pair) {
                m.put(((Pair) p).first, ((Pair) p).second);
            } else if (p instanceof kotlin.Pair) {
                m.put(((kotlin.Pair) p).getFirst(), ((kotlin.Pair) p).getSecond());
            } else if (p instanceof KeyPair) {
                m.put(((KeyPair) p).first, ((KeyPair) p).second);
            }
        }
    }

    private MapUtils() {
    }
}
