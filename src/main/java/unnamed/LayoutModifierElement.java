/*
 * Holds the settings for a LayoutModifierNode. create builds a node from clip, shape and
 * arrangement, then copies the other fields onto it. update writes the settings into an existing
 * node and passes updateNode a flag that is set only when alignment or fillMax actually changed.
 * equals and hashCode cover all eight fields, so two elements with the same settings compare
 * equal.
 */
package unnamed;

/**
 * Element holding the configuration of a {@link LayoutModifierNode}; creates the node and
 * pushes the configuration into an existing one.
 */
public final class LayoutModifierElement extends SourceKey {

    public final AlignmentSpec alignment;
    public final Axis arrangement;
    public final boolean clip;
    /**
     * The only field that may be null: equals uses Equality.areEqual on it, and hashCode maps null
     * to 0.
     */
    public final EventChannelHolder shape;
    public final boolean enabled;
    public final TriCallback startInsets;
    public final TriCallback endInsets;
    public final boolean fillMax;

    public static final SeatKey ELEMENT_KEY = new SeatKey((byte) 15);

    public LayoutModifierElement(
            AlignmentSpec alignment,
            Axis arrangement,
            boolean clip,
            EventChannelHolder shape,
            boolean enabled,
            InsetsFunction startInsets,
            TriCallback endInsets,
            boolean fillMax) {

        this.alignment = alignment;
        this.arrangement = arrangement;
        this.clip = clip;
        this.shape = shape;
        this.enabled = enabled;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.fillMax = fillMax;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other == null) return false;
        if (LayoutModifierElement.class != other.getClass()) return false;

        LayoutModifierElement that = (LayoutModifierElement) other;
        if (!Equality.areEqual(this.alignment, that.alignment)) return false;
        // arrangement is compared by reference, while the other object fields go through
        // Equality.areEqual.
        if (this.arrangement != that.arrangement) return false;
        if (this.clip != that.clip) return false;
        if (!Equality.areEqual(this.shape, that.shape)) return false;
        if (this.enabled != that.enabled) return false;
        if (!Equality.areEqual(this.startInsets, that.startInsets)) return false;
        if (!Equality.areEqual(this.endInsets, that.endInsets)) return false;
        if (this.fillMax != that.fillMax) return false;

        return true;
    }

    @Override
    public final LayoutNodeBase create() {
        LayoutModifierNode node = new LayoutModifierNode(
                ELEMENT_KEY,
                clip,
                shape,
                arrangement
        );
        node.alignment = this.alignment;
        node.enabled = this.enabled;
        node.startInsets = this.startInsets;
        node.endInsets = this.endInsets;
        node.fillMax = this.fillMax;
        return node;
    }

    @Override
    public final void update(LayoutNodeBase node) {
        LayoutModifierNode modifierNode = (LayoutModifierNode) node;
        // Only alignment and fillMax set changed. The insets callbacks and enabled are always
        // reassigned without affecting it, and clip, shape and arrangement are handed to
        // updateNode as they are.
        boolean changed = false;
        if (!Equality.areEqual(modifierNode.alignment, this.alignment)) {
            modifierNode.alignment = this.alignment;
            changed = true;
        }
        if (modifierNode.fillMax != this.fillMax) {
            modifierNode.fillMax = this.fillMax;
            changed = true;
        }

        modifierNode.startInsets = this.startInsets;
        modifierNode.endInsets = this.endInsets;
        modifierNode.enabled = this.enabled;

        modifierNode.updateNode(ELEMENT_KEY, clip, shape, arrangement, changed);
    }

    @Override
    public final int hashCode() {
        // alignment, arrangement and both inset callbacks must be non-null here. Each step
        // multiplies the running value by 31 and adds the next field, with clip and enabled folded
        // in through HashUtil.combine and fillMax added last.
        int result = alignment.hashCode() * 31;
        int combined = HashUtil.combine((arrangement.hashCode() + result) * 31, 31, clip);

        int shapeHash = shape != null ? shape.hashCode() : 0;
        int combined2 = HashUtil.combine((combined + shapeHash) * 31, 31, enabled);

        int startHash = (startInsets.hashCode() + combined2) * 31;
        int endHash = (endInsets.hashCode() + startHash) * 31;
        return Boolean.hashCode(fillMax) + endHash;
    }
}
