// Stand-in for listOf(element).
package unnamed;

public final class ListFactory {
    public static java.util.List of(Object e) {
        return java.util.Collections.singletonList(e);
    }

    private ListFactory() {
    }
}
