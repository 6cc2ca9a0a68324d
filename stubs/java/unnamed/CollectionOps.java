// Stand-in for kotlin.collections: plus, toList.
package unnamed;

public final class CollectionOps {
    public static java.util.List plus(java.util.Collection a, Iterable b) {
        return kotlin.collections.CollectionsKt.plus(a, b);
    }

    public static java.util.List toList(Iterable c) {
        return kotlin.collections.CollectionsKt.toList(c);
    }

    public static java.util.Set toSet(Iterable c) {
        return kotlin.collections.CollectionsKt.toSet(c);
    }

    private CollectionOps() {
    }
}
