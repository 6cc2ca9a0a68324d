// Stand-in for MutableList.removeAll(predicate).
package unnamed;

public final class ListEdits {
    /** MutableList.removeAll(predicate): true when anything was removed. */
    public static boolean removeMatching(java.util.List list, Object predicate) {
        return list.removeIf(e -> Boolean.TRUE.equals(Fn.invoke(predicate, e)));
    }

    private ListEdits() {
    }
}
