/*
 * Composable label for one button in the combo editor; it prefixes a bullet when that button is
 * marked in the shared state.
 */
package unnamed;

/** Combo editor button label: kind 0 marks the chosen button, 1 the buttons in the chord. */
public final class ButtonLambda implements ActionCallback2 {
    public final ModeKey button;
    public final MutableState state;
    public final byte kind;

    public ButtonLambda(ModeKey button, MutableState state, byte kind) {
        this.button = button;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // When the composer reports no work, the group is skipped and no label is drawn.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Kind 0 reads the state as one chosen button and compares by reference; any other kind
        // reads it as a list and tests membership.
        boolean chosen = kind == 0 ? state.getValue() == button : ((java.util.List) state.getValue()).contains(button);
        String name = ControlParts.buttonName(button);
        ControlParts.label(chosen ? "\u2022 " + name : name, composer);
        return Unit.INSTANCE;
    }
}
