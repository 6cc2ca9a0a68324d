// Stand-in for listOf(vararg).
package unnamed;

public final class ListBuilders {
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    private ListBuilders() {
    }
}
