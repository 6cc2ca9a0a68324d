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
            c.startMovableGroup(-1003, action);
            kotlin.jvm.functions.Function0<Object> choose = () -> new SettingsUpdateAction((byte) 1, game, action, left).get();
            Object m = BoxLayout.semantics(SettingsRows.rowModifier(true, choose), true, "Selected", action == current, "Role", "RadioButton");
            String label = TextFieldUtilsKt.getStringRes(SettingsScreens.labelResOf(action), c);
            SettingsRows.row(m, (k, ch) -> {
                SettingsRows.text(label, null, HashSeeds.UNSPECIFIED, (UiComposer) k);
                return Unit.INSTANCE;
            }, c);
            c.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
