// Stand-in for kotlin.collections: plus, toSet.
package unnamed;

public final class ListHelpers {
    public static java.util.List concat(java.util.Collection a, Iterable b) {
        return kotlin.collections.CollectionsKt.plus(a, b);
    }

    public static java.util.Set toSet(Iterable c) {
        return kotlin.collections.CollectionsKt.toSet(c);
    }

    private ListHelpers() {
    }
}
