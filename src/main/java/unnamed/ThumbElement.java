/*
 * Modifier element that carries an interaction scope, a checked flag and an animation spec into a
 * SizedMeasureModifier node. It creates the node once and updates it on later changes. equals and
 * hashCode use the same three fields.
 */
package unnamed;

final class ThumbElement extends ModifierNodeElement {
    public final ModifierScope interactionSource;
    public final boolean checked;
    public final AnimationSpec animationSpec;

    public ThumbElement(ModifierScope interactionSource, boolean checked, AnimationSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThumbElement element) {
                return Equality.isEqual(this.interactionSource, element.interactionSource) && this.checked == element.checked && this.animationSpec.equals(element.animationSpec);
            }
            return false;
        }
        return true;
    }

    /**
     * NaN in lastWidth and lastHeight marks sizes not yet recorded; update checks for NaN before
     * it builds animations from them.
     */
    @Override
    public final LayoutNodeBase create() {
        SizedMeasureModifier node = new SizedMeasureModifier();
        node.animationSpec = this.interactionSource;
        node.expanded = this.checked;
        node.progressState = this.animationSpec;
        node.lastWidth = Float.NaN;
        node.lastHeight = Float.NaN;
        return node;
    }

    @Override
    public final void update(LayoutNodeBase layoutNodeBase) {
        SizedMeasureModifier node = (SizedMeasureModifier) layoutNodeBase;
        node.animationSpec = this.interactionSource;
        // Only a change of checked invalidates measurement; the other two fields are reassigned
        // without it.
        if (node.expanded != this.checked) {
            ThrowableUtils.invalidateMeasure(node);
        }
        node.expanded = this.checked;
        node.progressState = this.animationSpec;
        // Each Animatable is created once, as soon as a recorded size exists: targetWidth starts
        // from lastHeight and widthAnimation from lastWidth. An existing one is never replaced
        // here.
        if (node.targetWidth == null && !Float.isNaN(node.lastHeight)) {
            node.targetWidth = Animatable.create(node.lastHeight);
        }
        if (node.widthAnimation == null && !Float.isNaN(node.lastWidth)) {
            node.widthAnimation = Animatable.create(node.lastWidth);
        }
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + HashUtil.mix(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        ModifierScope modifierScope = this.interactionSource;
        boolean z = this.checked;
        AnimationSpec animationSpec = this.animationSpec;
        return "ThumbElement(interactionSource=" + modifierScope + ", checked=" + z + ", animationSpec=" + animationSpec + ")";
    }
}
