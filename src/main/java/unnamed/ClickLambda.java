/*
 * Composes one text label: kind 14 finds the control whose stable key equals the state's value,
 * and any other kind uses an enum's name with a bullet prefix when that enum is the current
 * selection.
 */
package unnamed;

/** Combo editor button contents: kind 14 the chosen kind's name, 12 a shape, 13 a variant, marked when chosen. */
public final class ClickLambda implements ActionCallback2 {
    public final Object item;
    public final MutableState state;
    public final byte kind;

    public ClickLambda(Object item, MutableState state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Bit 0 and the low two bits of changed decide whether this group must run; when it need
        // not, skipping to the group end keeps the earlier output.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        if (kind == 14) {
            // The raw state text stays when no control's key matches; with several matches the
            // last one wins, since the loop doesn't stop early.
            label = String.valueOf(state.getValue());
            for (Object control : (java.util.List) item) {
                if (ControlsKt.stableControlKey((EndpointShape) control).equals(state.getValue())) {
                    label = ControlsKt.controlLabel((EndpointShape) control, composer);
                }
            }
        } else {
            label = ((Enum) item).name();
            // Compared by reference, which holds for enum constants; a chosen variant named TURBO,
            // for example, shows as "• TURBO".
            if (item == state.getValue()) {
                label = "\u2022 " + label;
            }
        }
        ControlParts.label(label, composer);
        return Unit.INSTANCE;
    }
}
