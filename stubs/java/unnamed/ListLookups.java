// Stand-in for List.getOrNull.
package unnamed;

public final class ListLookups {
    public static Object getOrNull(int i, java.util.List l) {
        return i >= 0 && i < l.size() ? l.get(i) : null;
    }

    private ListLookups() {
    }
}
