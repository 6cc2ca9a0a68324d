/*
 * Composable helpers for clickable settings rows: each opens a restart group, lays out a column or
 * an icon row whose modifier carries the enabled flag and click handler, and then stores an
 * ActionInvoker with the same arguments so the row can be redrawn.
 */
package unnamed;

/** A settings row that opens something: title, optional summary, whole row clickable. */
public final class SettingItems {
    private SettingItems() {}

    public static void settingItem(String title, String summary, boolean disabled, ValueSupplier onClick, UiComposer c, int changed, int defaults) {
        c.startRestartGroup(-1977021360);
        // When bit value 4 of defaults is set, the row is enabled whatever disabled says; for
        // example, defaults = 4 with disabled = true still gives enabled = true.
        boolean enabled = (defaults & 4) != 0 || !disabled;
        SettingsRows.column(SettingsRows.rowModifier(enabled, onClick), (composer, ch) -> {
            UiComposer k = (UiComposer) composer;
            SettingsRows.text(title, null, HashSeeds.UNSPECIFIED, k);
            // A null or empty summary adds no second line, so the row shows its title alone.
            if (summary != null && summary.length() > 0) {
                SettingsRows.text(summary, null, ContentTheme.contentColor(k), k);
            }
            return Unit.INSTANCE;
        }, c);
        RestartScope scope = c.endRestartGroup();
        // If the group returns no restart scope, nothing is stored for redrawing.
        if (scope != null) {
            scope.block = new ActionInvoker(title, summary, disabled, onClick, changed, defaults);
        }
    }

    /** A settings row with an icon before its title (Shared.iconSettingItem). */
    public static void iconSettingItem(TextLayoutStyle icon, String title, boolean disabled, ValueSupplier onClick, UiComposer c, int changed, int defaults) {
        c.startRestartGroup(-1977021361);
        boolean enabled = (defaults & 4) != 0 || !disabled;
        SettingsRows.row(SettingsRows.rowModifier(enabled, onClick), (composer, ch) -> {
            UiComposer k = (UiComposer) composer;
            IconView.icon(icon, null, Sizes.size(DefaultModifier.INSTANCE, 24.0f), HashSeeds.UNSPECIFIED, k, 0, 0);
            SettingsRows.text(title, Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f), HashSeeds.UNSPECIFIED, k);
            return Unit.INSTANCE;
        }, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker(icon, title, disabled, onClick, changed, defaults);
        }
    }
}
