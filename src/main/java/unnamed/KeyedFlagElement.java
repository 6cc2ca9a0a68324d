/*
 * Describes a layout node by a key, a flag and an index. f creates a new ComposeLayoutNode from
 * these, and g updates an existing node only when one of the three differs. equals and hashCode
 * use the same three fields, so elements with equal values are interchangeable.
 */
package unnamed;

final class KeyedFlagElement extends dc1 {
    public final ae2 key;
    public final boolean flagged;
    public final int index;

    public KeyedFlagElement(ae2 key, int flagged, int index) {
        this.key = key;
        // Any nonzero int counts as flagged, so 1 and 2 produce equal elements.
        this.flagged = flagged != 0;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KeyedFlagElement)) {
            return false;
        }

        KeyedFlagElement element = (KeyedFlagElement) other;
        if (!Equality.e(this.key, element.key)) {
            return false;
        }

        if (this.flagged != element.flagged) {
            return false;
        }

        if (this.index != element.index) {
            return false;
        }

        return true;
    }

    @Override
    public final xb1 f() {
        ComposeLayoutNode node = new ComposeLayoutNode();
        node.baseStyle = this.key;
        node.reverseLayout = this.flagged;
        node.maxLines = this.index;
        // Both widths start at -1, and g never changes them.
        node.minWidth = -1;
        node.maxWidth = -1;
        return node;
    }

    @Override
    public final void g(xb1 node) {
        ComposeLayoutNode layoutNode = (ComposeLayoutNode) node;
        // Unchanged values skip all work. On any difference, all three fields are copied,
        // resolvedStyle is recomputed from the key and LayoutNodeUtils.K(node).C, and the node is
        // marked dirty and passed to ThrowableUtils.O.
        if (!Equality.e(layoutNode.baseStyle, this.key) || layoutNode.reverseLayout != this.flagged || layoutNode.maxLines != this.index) {
            layoutNode.baseStyle = this.key;
            layoutNode.reverseLayout = this.flagged;
            layoutNode.maxLines = this.index;
            layoutNode.resolvedStyle = StateFactory.u(this.key, LayoutNodeUtils.K(layoutNode).C);
            layoutNode.dirty = true;
            ThrowableUtils.O(layoutNode);
        }
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31 + (this.flagged ? 1 : 0)) * 31 + this.index;
    }
}
