// Stand-in for kotlin.collections.MapsKt: mapCapacity, putAll.
package unnamed;

public final class i91 {
    public static int U(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void Z(java.util.Map into, java.util.Map from) {
        into.putAll(from);
    }

    private i91() {
    }
}
