/*
 * When invoked, writes the captured variant into the shared state; kind is kept but invoke does
 * not read it.
 */
package unnamed;

/** Combo editor: chooses a button variant. */
public final class ShapeLambda implements ea0 {
    public final ButtonVariant variant;
    public final MutableState state;
    public final byte kind;

    public ShapeLambda(ButtonVariant variant, MutableState state, byte kind) {
        this.variant = variant;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(variant);
        return Unit.INSTANCE;
    }
}
