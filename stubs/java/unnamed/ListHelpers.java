// Stand-in for kotlin.collections: plus, toSet.
package unnamed;

public final class ListHelpers {
    public static java.util.ArrayList concat(java.util.Collection a, Iterable b) {
        return CollectionUtils.plus(a, b);
    }

    // The same for two array lists, kept an ArrayList (as Kotlin's plus makes one).
    public static java.util.ArrayList concat(java.util.ArrayList a, java.util.ArrayList b) {
        java.util.ArrayList out = new java.util.ArrayList(a.size() + b.size());
        out.addAll(a);
        out.addAll(b);
        return out;
    }

    public static java.util.Set toSet(Iterable c) {
        return kotlin.collections.CollectionsKt.toSet(c);
    }

    private ListHelpers() {
    }
}
