// Stand-in for kotlin.collections.collectionSizeOrDefault(iterable, 10).
package unnamed;


public final class IterableSizes {
    public static int sizeOrDefault(Iterable<?> c) {
        return c instanceof java.util.Collection ? ((java.util.Collection<?>) c).size() : 10;
    }

    private IterableSizes() {
    }
}
