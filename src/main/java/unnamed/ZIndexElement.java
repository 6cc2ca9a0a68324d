/*
 * Element holding a z-index float. It creates a ZOrderNode with that value and later copies it
 * into an existing node. equals and hashCode use only zIndex.
 */
package unnamed;

public final class ZIndexElement extends SourceKey {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZIndexElement)) {
            return false;
        } else {
            ZIndexElement element = (ZIndexElement) other;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
            // Float.hashCode.
            return Float.compare(this.zIndex, element.zIndex) == 0;
        }
    }

    @Override
    public final ElementNode create() {
        ZOrderNode node = new ZOrderNode();
        node.zIndex = this.zIndex;
        return node;
    }

    /**
     * The node is cast to ZOrderNode, so only nodes that create produced may be passed here.
     */
    @Override
    public final void update(ElementNode node) {
        ((ZOrderNode) node).zIndex = this.zIndex;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + this.zIndex + ")";
    }
}
