// Stand-in for kotlin.collections.MapsKt: mapCapacity, putAll.
package unnamed;

public final class i91 {
    public static int U(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    // MapsKt.plus: a new map with a's entries, then b's.
    public static java.util.LinkedHashMap Z(java.util.Map a, java.util.Map b) {
        java.util.LinkedHashMap r = new java.util.LinkedHashMap(a);
        r.putAll(b);
        return r;
    }

    private i91() {
    }
}
