// Stand-in for kotlin.collections.CollectionsKt (the members the app calls under this name).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class yo {
    private yo() {
    }

    /** first() */
    public static Object B0(Iterable i) {
        return CollectionsKt.first(i);
    }

    /** joinToString(separator, prefix, postfix, transform); unset parts take Kotlin's defaults. */
    public static String G0(Iterable i, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Here null parts take Kotlin's defaults and `mask` is ignored, whereas in Kotlin the mask
        // bits choose the defaults.
        return CollectionsKt.joinToString(i, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus(elements) */
    public static ArrayList L0(Collection a, Iterable b) {
        ArrayList out = new ArrayList(a);
        for (Object o : b) out.add(o);
        return out;
    }

    /** firstOrNull() */
    public static Object O0(List l) {
        return l.isEmpty() ? null : l.get(0);
    }

    /** sortedWith(comparator) */
    public static List P0(Iterable i, Comparator c) {
        return CollectionsKt.sortedWith(i, c);
    }

    /** take(n) */
    public static List Q0(Iterable i, int n) {
        return CollectionsKt.take(i, n);
    }

    /** toByteArray() */
    public static byte[] R0(Collection c) {
        byte[] out = new byte[c.size()];
        int k = 0;
        // Here any Number is narrowed to a byte, whereas Kotlin's cast to Byte throws for other
        // types.
        for (Object o : c) out[k++] = ((Number) o).byteValue();
        return out;
    }

    /** toList() */
    public static List T0(Iterable i) {
        return CollectionsKt.toList(i);
    }

    /** toSet() */
    public static Set V0(Iterable i) {
        return CollectionsKt.toSet(i);
    }

    /** chunked(size) */
    public static ArrayList w0(Iterable i, int size) {
        return new ArrayList(CollectionsKt.chunked(i, size));
    }

    /** distinct() */
    public static List y0(Iterable i) {
        return CollectionsKt.distinct(i);
    }

    /** drop(1) */
    public static List z0(Iterable i) {
        return CollectionsKt.drop(i, 1);
    }
}
