package unnamed;

/** Combo editor title field change (kind 1): takes the new title. */
public final class TextLambda implements pa0 {
    public final MutableState title;
    public final MutableState turboState;
    public final byte kind;

    public TextLambda(MutableState title, MutableState turboState, byte kind) {
        this.title = title;
        this.turboState = turboState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        title.setValue(text);
        return Unit.INSTANCE;
    }
}
