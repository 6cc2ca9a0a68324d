/*
 * Element keyed by a size axis and a float. It creates a FractionalSizeModifier or updates an
 * existing one in place, and equals and hashCode compare both values.
 */
package unnamed;

public final class ValueElement extends SourceKey {
    public final SizeAxis source;
    public final float factor;

    public ValueElement(SizeAxis orientation, float fraction) {
        this.source = orientation;
        this.factor = fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueElement)) {
            return false;
        } else {
            ValueElement that = (ValueElement) other;
            return source == that.source && factor == that.factor;
        }
    }

    @Override
    public final LayoutNodeBase create() {
        FractionalSizeModifier node = new FractionalSizeModifier();
        node.orientation = this.source;
        node.fraction = this.factor;
        return node;
    }

    /**
     * Overwrites both fields, so an existing node takes the new axis and fraction without being
     * recreated.
     */
    @Override
    public final void update(LayoutNodeBase modifier) {
        FractionalSizeModifier node = (FractionalSizeModifier) modifier;
        node.orientation = this.source;
        node.fraction = this.factor;
    }

    /**
     * Computed as 31 times the axis hash plus the float hash, covering the same two fields equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int result = source.hashCode();
        return 31 * result + Float.hashCode(factor);
    }
}
