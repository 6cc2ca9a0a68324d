package unnamed;

/** Combo editor menu toggles: kind 16 flips the mode menu, 17 closes it, 18 opens the add-step menu, 19 closes it. */
public final class ToggleLambda implements ea0 {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 16 ? !((Boolean) state.getValue()) : kind == 18);
        return Unit.INSTANCE;
    }
}
