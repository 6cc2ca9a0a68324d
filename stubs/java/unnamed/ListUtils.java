// Stand-in for kotlin.collections list helpers.
package unnamed;

public final class ListUtils {
    /** MutableList.removeAll(predicate): true when anything was removed. */
    public static boolean removeMatching(java.util.List list, Object predicate) {
        return list.removeIf(e -> Boolean.TRUE.equals(Fn.invoke(predicate, e)));
    }

    public static java.util.List toImmutable(Iterable c) {
        return kotlin.collections.CollectionsKt.toList(c);
    }

    public static boolean addAll(Iterable from, java.util.Collection into) {
        return kotlin.collections.CollectionsKt.addAll(into, from);
    }

    public static java.util.List dropFirst(java.util.List l) {
        return kotlin.collections.CollectionsKt.drop(l, 1);
    }

    public static Object first(java.util.List l) {
        return kotlin.collections.CollectionsKt.first(l);
    }

    public static Object last(java.util.List l) {
        return kotlin.collections.CollectionsKt.last(l);
    }

    public static Object lastOrNull(java.util.List l) {
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public static IndexRange indices(java.util.Collection c) {
        return new IndexRange(0, c.size() - 1);
    }

    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static java.util.List listOfNotNull(Object[] items) {
        return kotlin.collections.CollectionsKt.listOfNotNull(items);
    }

    public static java.util.List plus(java.util.Collection a, Iterable b) {
        return kotlin.collections.CollectionsKt.plus(a, b);
    }

    /** A decoded LAN video frame's aspect ratio (width / height); null for an empty frame. */
    public static Double frameMetric(DecodedFrame frame) {
        return frame.width > 0 && frame.height > 0 ? (double) frame.width / frame.height : null;
    }

    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    private ListUtils() {
    }
}
