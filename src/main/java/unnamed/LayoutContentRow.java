package unnamed;

/**
 * One piece of content of a touch-layout draft as an editor row (Shared.render; DispatchFunction's
 * default kind restarts it): a row that is tapped to act on the piece while enabled. onChange takes
 * the piece's edits; this row makes none.
 */
public final class LayoutContentRow {
    private LayoutContentRow() {}

    public static void render(ContentHandle content, boolean enabled, ValueSupplier onClick, ParentInvoker onChange, UiComposer c, int changed) {
        c.startReplaceGroup(-1413617003);
        SettingsRows.row(SettingsRows.rowModifier(enabled, onClick), (k, ch) -> Unit.INSTANCE, c);
        c.endReplaceGroup();
    }
}
