// Stand-in for Compose UI LayoutNode.
package unnamed;

public class LayoutTreeNode {
    // The factory ComposeNode creates layout nodes with.
    public static final NodeFactory CONSTRUCTOR = Icons.CONSTRUCTOR;
    public NodeHolder nodes;
    public LayoutTreeNode parentNode() { return null; }
}
