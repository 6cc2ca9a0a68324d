/*
 * Draws two settings rows, one for the left swipe and one for the right, each labelled from a
 * string resource and showing the current action held in its state. Tapping a row runs a
 * RouteAction on the shared stack.
 */
package unnamed;

/** Body of the "swipe" page: one row per side with its current action, opening that side's choice. */
public final class ControllerContent implements Function3 {
    public final DelimitedStringList stack;
    public final ValueState leftAction;
    public final ValueState rightAction;
    public final byte kind;

    public ControllerContent(DelimitedStringList stack, ValueState leftAction, ValueState rightAction, byte kind) {
        this.stack = stack;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        // leftAction is read while composing, so the row shows its latest value. Each row gets its
        // own RouteAction on the same stack: kind 12 for the left row and 11 for the right. The
        // scope and changed arguments are not used.
        SettingsScreens.SettingsItem(TextFieldUtilsKt.getStringRes(R.string.settings_swipe_left, c), (PendingAction) leftAction.getValue(),
                new RouteAction(stack, (byte) 12), c, 0);
        SettingsScreens.SettingsItem(TextFieldUtilsKt.getStringRes(R.string.settings_swipe_right, c), (PendingAction) rightAction.getValue(),
                new RouteAction(stack, (byte) 11), c, 0);
        return Unit.INSTANCE;
    }
}
