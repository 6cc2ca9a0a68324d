// Stand-in for Compose UI TraversableNode.
package unnamed;

public interface TraversalNode {
    Object node();
    Object parentValue();
    TraversalNode parent();
}
