// Stand-in for collectionSizeOrDefault, minOrNull, joinTo.
package unnamed;

public final class Iterables {
    public static int collectionSizeOrDefault(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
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

    public static StringBuilder joinTo(Iterable c, StringBuilder sb, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinTo(c, sb, null, null, null, transform);
    }

    private Iterables() {
    }
}
