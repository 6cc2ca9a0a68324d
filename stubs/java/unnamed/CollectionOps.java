// Stand-in for kotlin.collections: plus, toList.
package unnamed;

public final class CollectionOps {
    public static Object getOrNull(int index, java.util.List l) {
        return kotlin.collections.CollectionsKt.getOrNull(l, index);
    }

    public static java.util.List sortedWith(Iterable c, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(c, comparator);
    }

    public static java.util.ArrayList plus(java.util.Collection a, Iterable b) {
        java.util.ArrayList r = new java.util.ArrayList(a);
        for (Object o : b) r.add(o);
        return r;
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
