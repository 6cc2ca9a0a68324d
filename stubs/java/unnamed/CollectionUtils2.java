// Stand-in for kotlin.collections.CollectionsKt__IterablesKt (collectionSizeOrDefault).
package unnamed;

public final class CollectionUtils2 {
    public static int capacityOf(Iterable c) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(c, 10);
    }

    public static int sizeOf(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static int sizeOrDefault(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static int defaultCapacity(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static int sizeHint(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static int countOf(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static int r0(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    // collectionSizeOrDefault(c, 10): its caller sizes a new list with it.
    public static int copyOf(Iterable c) {
        return sizeOf(c);
    }

    private CollectionUtils2() {
    }
}
