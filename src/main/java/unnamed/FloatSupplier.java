/*
 * Supplies a boxed float read from the source's current size state, fresh on each get: kind 0
 * gives the width spec value and any other kind gives the height spec value.
 */
package unnamed;

public final class FloatSupplier implements ValueSupplier {
    public final byte kind;
    public final AxisFillModifier source;

    public FloatSupplier(AxisFillModifier modifier, byte b) {
        this.kind = b;
        this.source = modifier;
    }

    @Override
    public final Object get() {
        SizeState sizeState = this.source.sizeState;
        switch (this.kind) {
            case 0:
                return Float.valueOf(sizeState.widthSpec.value());
            default:
                return Float.valueOf(sizeState.heightSpec.value());
        }
    }
}
