// Stand-in for kotlin.collections: joinToString, toList.
package unnamed;

public final class CollectionExt {
    public static java.util.List toList(Iterable c) {
        return kotlin.collections.CollectionsKt.toList(c);
    }

    /**
     * Ignores mask: a null separator, prefix or postfix gets Kotlin's default; no limit.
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

    private CollectionExt() {
    }
}
