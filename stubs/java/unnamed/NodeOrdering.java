// Stand-in for Compose UI DepthSortedSet's node comparator (deeper nodes after shallower ones).
package unnamed;


public final class NodeOrdering {
    public static final java.util.Comparator<Icons> DEFAULT = (a, b) -> {
        int c = Integer.compare(depth(a), depth(b));
        return c != 0 ? c : Integer.compare(a.semanticsId, b.semanticsId);
    };

    static int depth(Icons node) {
        int d = 0;
        for (Icons p = node.parent; p != null; p = p.parent) d++;
        return d;
    }

    private NodeOrdering() {
    }
}
