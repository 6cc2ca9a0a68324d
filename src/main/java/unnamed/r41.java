package unnamed;

/**
 * Two menus of the library (R8 name). Tag 2: the sort menu, one item per SortOrder, choosing one
 * stores it (AnimationSpec kind 15); captures the graph, the menu's shown state and the sort
 * order. Tag 0: the background behind a row being swiped, naming the action of that direction;
 * captures the swipe state and both directions' actions.
 */
public final class r41 implements ua0 {
    public final Object a, b, c;
    public final byte tag;

    public r41(Object a, Object b, Object c, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (tag == 2) {
            t52 current = (t52) ((k62) c).getValue();
            for (SortOrder order : SortOrder.values()) {
                String label = LibraryUi.str(order.label, composer);
                Object click = new AnimationSpec(a, order, b, (byte) 15);
                SettingsRows.row(BoxLayout.semantics(SettingsRows.rowModifier(true, click), true, "Selected", order == current),
                        (k, ch) -> {
                            LibraryUi.text(label, k);
                            return Unit.INSTANCE;
                        }, (UiComposer) composer);
            }
        } else {
            Object value = ((gm1) ((v82) a).a.d).getValue();
            PendingAction action = value == w82.StartToEnd ? (PendingAction) ((k62) c).getValue()
                    : value == w82.EndToStart ? (PendingAction) ((k62) b).getValue() : null;
            if (action != null && action != PendingAction.NONE) {
                LibraryUi.text(LibraryUi.str(SettingsScreens.labelResOf(action), composer),
                        Paddings.symmetric(DefaultModifier.INSTANCE, 24.0f, 0.0f), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
