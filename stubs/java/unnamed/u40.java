// Stand-in for kotlin.collections.EmptySet (emptySet()).
package unnamed;

public final class u40 {
    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();

    private u40() {
    }
}
