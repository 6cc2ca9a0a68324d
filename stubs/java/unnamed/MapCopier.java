// Stand-in for Map.toMap.
package unnamed;

public final class MapCopier {
    public static java.util.Map copyOf(java.util.Map m) {
        return kotlin.collections.MapsKt.toMap(m);
    }

    private MapCopier() {
    }
}
