// Stand-in for kotlin.collections.EmptySet (emptySet()).
package unnamed;

public final class GestureEnd {
    public static final java.util.Set EMPTY = kotlin.collections.SetsKt.emptySet();
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private GestureEnd() {
    }
}
