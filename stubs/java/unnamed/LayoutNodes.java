// Stand-in for Compose UI ComposeUiNode.Constructor node factory.
package unnamed;

// Also Compose UI DepthSortedSet: the layout nodes waiting for a pass (SaveStore's tag 9 payload).
public final class LayoutNodes extends IconSet {
    public final java.util.Comparator<Icons> ordering;

    public LayoutNodes(java.util.Comparator<Icons> ordering) {
        this.ordering = ordering;
    }

    public static final NodeFactory FACTORY = Icons.CONSTRUCTOR;
    public static final Object CONSTRUCTOR = Icons.CONSTRUCTOR;
}
