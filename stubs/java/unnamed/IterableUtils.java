// Stand-in for collectionSizeOrDefault and addAll.
package unnamed;

public final class IterableUtils {
    public static int sizeOrDefault(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static boolean addAll(Iterable from, java.util.Collection into) {
        return kotlin.collections.CollectionsKt.addAll(into, from);
    }

    private IterableUtils() {
    }
}
