/*
 * Composable label for one combo slot that shows the slot number, with a bullet in front when
 * repeatState holds that slot.
 */
package unnamed;

/** Combo editor slot label; the chosen slot is marked. */
public final class RepeatLambda implements ActionCallback2 {
    public final int slot;
    public final MutableState repeatState;

    public RepeatLambda(int slot, MutableState repeatState) {
        this.slot = slot;
        this.repeatState = repeatState;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // When the low two bits of changed equal 2, the second argument is false, so the composer
        // may skip the body and jump to the end of the group.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = String.valueOf(slot);
        // For slot 3 with repeatState 3 the label reads "• 3"; any other state value shows just
        // "3".
        ControlParts.label(((Number) repeatState.getValue()).intValue() == slot ? "\u2022 " + label : label, composer);
        return Unit.INSTANCE;
    }
}
