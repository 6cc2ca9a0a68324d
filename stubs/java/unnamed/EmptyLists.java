// Stand-in for kotlin.collections.EmptyList (emptyList()).
package unnamed;

public final class EmptyLists extends EmptyList {
    public static final EmptyLists INSTANCE = new EmptyLists();

    private EmptyLists() {
    }
}
