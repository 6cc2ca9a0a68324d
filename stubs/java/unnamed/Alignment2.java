// Stand-in for kotlin.collections.EmptyMap constants (emptyMap()).
package unnamed;

public final class Alignment2 {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map DEFAULT = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map NONE = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map instance = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map none = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map EMPTY_LINES = kotlin.collections.MapsKt.emptyMap();

    private Alignment2() {
    }
}
