// Stand-in for kotlin.collections.CollectionsKt (list helpers).
package unnamed;

public final class CollectionUtils {
    /** collection + elements, as the ArrayList kotlin makes. */
    public static java.util.ArrayList L0(java.util.Collection a, Iterable b) {
        java.util.ArrayList out = new java.util.ArrayList(a);
        kotlin.collections.CollectionsKt.addAll(out, b);
        return out;
    }

    public static java.util.List toSafeList(Iterable c) {
        return kotlin.collections.CollectionsKt.toList(c);
    }

    public static Object first(java.util.List l) {
        return kotlin.collections.CollectionsKt.first(l);
    }

    public static boolean contains(Iterable c, Object e) {
        return kotlin.collections.CollectionsKt.contains(c, e);
    }

    public static java.util.ArrayList copyToList(java.util.Collection c) {
        return new java.util.ArrayList(c);
    }

    /** list + element. */
    public static java.util.List addItem(java.util.Collection c, Object e) {
        return kotlin.collections.CollectionsKt.plus(c, e);
    }

    /** list - element: the first equal element left out. */
    public static java.util.List removeItem(Iterable c, Object e) {
        return kotlin.collections.CollectionsKt.minus(c, e);
    }

    public static String G0(java.util.List l, String sep, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(l, sep, prefix, postfix, transform, mask);
    }

    /**
     * The mask is ignored, and there is no limit or truncation; a null separator, prefix or
     * postfix falls back to Kotlin's defaults.
     */
    public static String joinToString(Iterable c, CharSequence sep, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinTo(c, new StringBuilder(), sep, prefix, postfix, transform).toString();
    }

    public static StringBuilder joinTo(Iterable c, StringBuilder sb, CharSequence sep, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform) {
        sb.append(prefix == null ? "" : prefix);
        int n = 0;
        for (Object e : c) {
            if (++n > 1) {
                sb.append(sep == null ? ", " : sep);
            }
            kotlin.text.StringsKt.appendElement(sb, e, transform);
        }
        return sb.append(postfix == null ? "" : postfix);
    }

    /**
     * The mask is ignored; all null parts become ", " between elements and nothing around them.
     */
    public static StringBuilder joinTo(Iterable c, StringBuilder sb, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinTo(c, sb, null, null, null, transform);
    }

    public static java.util.ArrayList concat(java.util.Collection a, Iterable b) {
        java.util.ArrayList r = new java.util.ArrayList(a);
        for (Object o : b) r.add(o);
        return r;
    }

    public static java.util.ArrayList concat(java.util.Collection a, Object b) {
        // An Iterable b is spread into its elements, where Kotlin's plus(element) would add it as
        // one element.
        if (b instanceof Iterable) return concat(a, (Iterable) b);
        java.util.ArrayList r = new java.util.ArrayList(a);
        r.add(b);
        return r;
    }

    // CollectionsKt.plus: a new ArrayList with a's elements, then b's.
    public static java.util.ArrayList plus(java.util.Collection a, Iterable b) {
        java.util.ArrayList r = new java.util.ArrayList(a);
        for (Object e : b) r.add(e);
        return r;
    }

    public static java.util.List plus(java.util.Collection a, Object b) {
        return kotlin.collections.CollectionsKt.plus(a, b);
    }

    public static java.util.List copyOf(Iterable c) {
        return kotlin.collections.CollectionsKt.toList(c);
    }

    public static java.util.List distinct(Iterable c) {
        return kotlin.collections.CollectionsKt.distinct(c);
    }

    public static java.util.List distinctList(Iterable c) {
        return kotlin.collections.CollectionsKt.distinct(c);
    }

    public static java.util.List distinctOf(Iterable c) {
        return kotlin.collections.CollectionsKt.distinct(c);
    }

    public static Object firstItemOrNull(java.util.List l) {
        return l.isEmpty() ? null : l.get(0);
    }

    public static Object firstElement(java.util.List l) {
        return kotlin.collections.CollectionsKt.first(l);
    }

    public static java.util.List sortedWith(Iterable c, Object comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(c, (java.util.Comparator) comparator);
    }

    public static Object firstOrNull(java.util.List l) {
        return l.isEmpty() ? null : l.get(0);
    }

    public static Object firstOf(Iterable c) {
        return kotlin.collections.CollectionsKt.first(c);
    }

    public static Object getOrNull(int i, java.util.List l) {
        return i >= 0 && i < l.size() ? l.get(i) : null;
    }

    public static Object lastOrNull(java.util.List l) {
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public static Comparable minOrNull(Iterable c) {
        Comparable m = null;
        for (Object e : c) {
            if (m == null || m.compareTo(e) > 0) {
                m = (Comparable) e;
            }
        }
        return m;
    }

    public static Object single(java.util.List l) {
        return kotlin.collections.CollectionsKt.single(l);
    }

    public static java.util.List take(java.util.List l, int n) {
        return kotlin.collections.CollectionsKt.take(l, n);
    }

    public static byte[] toByteArray(java.util.Collection c) {
        return kotlin.collections.CollectionsKt.toByteArray(c);
    }

    public static java.util.Collection toCollection(Iterable c, java.util.Collection into) {
        return kotlin.collections.CollectionsKt.toCollection(c, into);
    }

    public static java.util.List toList(Iterable c) {
        return kotlin.collections.CollectionsKt.toList(c);
    }

    public static java.util.Set toSet(Iterable c) {
        return kotlin.collections.CollectionsKt.toSet(c);
    }

    public static boolean x0(Iterable c, Object e) {
        return kotlin.collections.CollectionsKt.contains(c, e);
    }

    public static java.util.List sortByStart(java.util.List l) {
        return sortBy(l, true);
    }

    public static java.util.List sortByEnd(java.util.List l) {
        return sortBy(l, false);
    }

    /** Sorts (start, end) pairs by one side. */
    private static java.util.List sortBy(java.util.List l, boolean start) {
        java.util.ArrayList r = new java.util.ArrayList(l);
        r.sort((a, b) -> {
            Object x = side(a, start), y = side(b, start);
            // Pairs of uncomparable things (a selectable and its sub-selection) keep their order.
            return x instanceof Comparable ? kotlin.comparisons.ComparisonsKt.compareValues((Comparable) x, (Comparable) y) : 0;
        });
        return r;
    }

    private static Object side(Object p, boolean first) {
        if (p instanceof Pair) return first ? ((Pair) p).first : ((Pair) p).second;
        return first ? ((ValuePair) p).first : ((ValuePair) p).second;
    }

    private CollectionUtils() {
    }
}
