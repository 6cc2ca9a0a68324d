// Stand-in for collectionSizeOrDefault.
package unnamed;

public final class CollectionSizes {
    public static int sizeOf(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    public static int sizeOrDefault(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }

    private CollectionSizes() {
    }
}
