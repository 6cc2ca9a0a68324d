// Stand-in for Compose UI ModifierNodeElement: a modifier element that creates and updates a node.
package unnamed;

public abstract class SourceKey extends ModifierChain implements ModifierDefaults {
    // create() goes by several names among the subclasses; each default hands on to the next.
    public LayoutNodeBase create() {
        return createNode();
    }

    public LayoutNodeBase createNode() {
        return f();
    }

    public LayoutNodeBase f() {
        throw new IllegalStateException(getClass().getName() + " creates no node");
    }

    public void update(LayoutNodeBase node) {
        if (node instanceof ElementNode) {
            update((ElementNode) node);
        } else if (node instanceof NodeBase) {
            updateNode((NodeBase) node);
        } else {
            g(node);
        }
    }

    public void update(ElementNode node) {}

    public void updateNode(NodeBase node) {}

    public void g(LayoutNodeBase node) {
        if (node instanceof xb1) {
            g((xb1) node);
        }
    }

    public void g(xb1 node) {}
}
