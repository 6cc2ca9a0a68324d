// Stand-in for kotlin.collections.EmptyList (emptyList()).
package unnamed;

public final class EmptyCollections extends EmptyList {
    public static final EmptyCollections LIST = new EmptyCollections();

    private EmptyCollections() {
    }
}
