/*
 * Makes ValueNode instances carrying a NodeValue and copies the value onto an existing node on
 * update. Adapters compare and hash by that value.
 */
package unnamed;

final class ValueNodeAdapter extends SourceKey {

    public final NodeValue value;

    public ValueNodeAdapter(NodeValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ValueNodeAdapter)) {
            ValueNodeAdapter adapter = (ValueNodeAdapter) other;
            return Equality.areEqual(this.value, adapter.value);
        }

        return false;
    }

    @Override
    public final LayoutNodeBase create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(LayoutNodeBase node) {
        // The cast means update expects a node made by create; any other node type throws
        // ClassCastException.
        ValueNode valueNode = (ValueNode) node;
        valueNode.value = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
