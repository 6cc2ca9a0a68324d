// Stand-in for Array.toList.
package unnamed;

public final class ArrayExtensions {
    public static java.util.List toList(Object[] a) {
        return kotlin.collections.ArraysKt.toList(a);
    }

    private ArrayExtensions() {
    }
}
