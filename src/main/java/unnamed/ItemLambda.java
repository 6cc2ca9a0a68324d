/*
 * Draws one tab label of the combo editor: the labelRes string, with a bullet and a space in front
 * when keyState currently equals this tab's index.
 */
package unnamed;

/** Combo editor tab label; the shown tab is marked. */
public final class ItemLambda implements ActionCallback2 {
    public final int index;
    public final int labelRes;
    public final MutableState keyState;

    public ItemLambda(int index, int labelRes, MutableState keyState) {
        this.index = index;
        this.labelRes = labelRes;
        this.keyState = keyState;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Only the low two bits of changed are checked. When they equal 2 and the composer allows
        // skipping, the group is skipped and nothing is drawn.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = ResourceStrings.getStringRes(labelRes, composer);
        ControlParts.label(((Number) keyState.getValue()).intValue() == index ? "\u2022 " + label : label, composer);
        return Unit.INSTANCE;
    }
}
