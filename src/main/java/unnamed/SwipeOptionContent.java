/*
 * Radio-style list for one swipe side. For each action type it draws a clickable row whose
 * semantics report Selected and the RadioButton role, and a click dispatches a settings update for
 * that action and side. Each row previews the action's toolbar icon next to its label.
 */
package unnamed;

/** Body of "swipe/left" and "swipe/right": the actions a swipe to that side can do, the chosen one selected. */
public final class SwipeOptionContent implements Function3 {
    public final boolean left;
    public final ImportInbox2 game;
    public final ValueState selected;
    public final byte kind;

    public SwipeOptionContent(boolean left, ImportInbox2 game, ValueState selected, byte kind) {
        this.left = left;
        this.game = game;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Object current = selected.getValue();
        for (Object item : SettingsScreens.actionTypes) {
            PendingAction action = (PendingAction) item;
            // A movable group keyed by the action keeps each row's composition state tied to its
            // action if the list order changes.
            c.startMovableGroup(-1003, action);
            // Reference comparison: one row is active when the current value is one of
            // actionTypes, and none is active otherwise.
            boolean active = action == current;
            // The chooser runs only on click and builds the update from this row's action and this
            // side.
            kotlin.jvm.functions.Function0<Object> choose = () -> new SettingsUpdateAction((byte) 1, game, action, left).get();
            Object m = BoxLayout.semantics(SettingsRows.rowModifier(true, choose), true, "Selected", active, "Role", "RadioButton");
            String label = TextFieldUtilsKt.getStringRes(SettingsScreens.labelResOf(action), c);
            SettingsRows.row(m, (k, ch) -> {
                // a preview of a swiped row with this action's indicator
                ToolbarIcons.ToolItem(action, active, (Composer) k, 0);
                SettingsRows.text(label, null, HashSeeds.UNSPECIFIED, (UiComposer) k);
                return Unit.INSTANCE;
            }, c);
            c.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
