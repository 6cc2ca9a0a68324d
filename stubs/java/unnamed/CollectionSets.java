// Stand-in for Iterable.toSet.
package unnamed;

public final class CollectionSets {
    public static java.util.Set toSet(Iterable c) {
        return kotlin.collections.CollectionsKt.toSet(c);
    }

    private CollectionSets() {
    }
}
