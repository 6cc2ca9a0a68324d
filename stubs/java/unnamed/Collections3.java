// Stand-in for kotlin.collections.EmptyList (emptyList()).
package unnamed;

/**
 * Five separate instances exist here, unlike Kotlin's EmptyList, which is a single object.
 */
public final class Collections3 extends EmptyList {
    public static final Collections3 EMPTY = new Collections3();
    public static final Collections3 EMPTY_LIST = new Collections3();
    public static final Collections3 d = new Collections3();
    public static final Collections3 empty = new Collections3();
    public static final Collections3 instance = new Collections3();

    private Collections3() {
    }

    public static int r0(Iterable c) {
        return c instanceof java.util.Collection ? ((java.util.Collection) c).size() : 10;
    }
}
