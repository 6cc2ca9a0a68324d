// Stand-in for Compose UI LayoutNode.
package unnamed;

public class LayoutTreeNode {
    public NodeHolder nodes;
    public LayoutTreeNode parentNode() { return null; }
}
