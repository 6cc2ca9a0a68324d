// Stand-in for Compose UI TraversableNode: a modifier node linked to the node it reports to.
package unnamed;

public class TraversalNode {
    public LayoutNodeBase node;
    public TraversalNode parent;
    public Object parentValue;

    public Object node() { return node; }
    public Object parentValue() { return parentValue; }
    public TraversalNode parent() { return parent; }
}
