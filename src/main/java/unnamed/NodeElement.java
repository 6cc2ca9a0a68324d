/*
 * Describes a modifier node by a NodeKey and an optional NodeHolder: create builds a
 * ModifierNodeImpl from them, and update moves an existing node onto this element's values.
 * Equality and hashing use both fields, and a null holder hashes as 0.
 */
package unnamed;

final class NodeElement extends SourceKey {
    public final NodeKey key;
    public final NodeHolder holder;

    public NodeElement(NodeKey key, NodeHolder nodeHolder) {
        this.key = key;
        this.holder = nodeHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NodeElement)) {
            return false;
        } else {
            NodeElement nodeElement = (NodeElement)other;
            if (!Equality.isEqual(nodeElement.key, this.key)) {
                return false;
            } else {
                return Equality.isEqual(nodeElement.holder, this.holder);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        NodeHolder nodeHolder = this.holder;
        return hashCode + (nodeHolder != null ? nodeHolder.hashCode() : 0);
    }

    @Override
    public final LayoutNodeBase create() {
        return new ModifierNodeImpl(this.key, this.holder);
    }

    @Override
    public final void update(LayoutNodeBase instance) {
        ModifierNodeImpl node = (ModifierNodeImpl)instance;
        node.key = this.key;
        NodeHolder current = node.holder;
        // The node's old holder is released only if it still names this node as owner, and owner,
        // job and callback are cleared before any holder swap.
        if (current.owner == node) {
            current.owner = null;
            current.job = null;
            current.callback = IntMath.EMPTY;
        }

        NodeHolder localNodeHolder = this.holder;
        // A null holder in the element gives the node a new NodeHolder on every update; a
        // different holder replaces the old one, and the same instance is kept.
        if (localNodeHolder == null) {
            current = new NodeHolder();
            node.holder = current;
        } else if (localNodeHolder != current) {
            node.holder = localNodeHolder;
            current = localNodeHolder;
        }

        // Only an attached node registers itself as owner, clearing both pending fields and
        // installing a fresh callback and job.
        if (node.attached) {
            current.owner = node;
            current.pending = null;
            node.pending = null;
            current.callback = new NodeCallback(node, (byte) 0);
            current.job = node.createCallback();
        }

    }
}
