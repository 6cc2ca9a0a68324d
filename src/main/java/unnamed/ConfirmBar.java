/*
 * Composes a padded, full-width column: the title, an optional message in the content colour, then
 * a row with cancel and confirm buttons. Both buttons come from the button helper, which makes a
 * clickable row at least 48 tall; cancel is always clickable and calls onDismiss, while confirm
 * follows enabled and calls onConfirm.
 */
package unnamed;

/** A bar asking to confirm: the model's texts, a cancel and a confirm button (confirm only while enabled). */
public final class ConfirmBar {
    private ConfirmBar() {}

    public static void render(DialogModel model, boolean enabled, ValueSupplier onConfirm, ValueSupplier onDismiss, UiComposer c, int changed) {
        SettingsRows.column(Paddings.symmetric(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 16.0f, 8.0f), (k, ch) -> {
            UiComposer composer = (UiComposer) k;
            SettingsRows.text(model.title, null, HashSeeds.UNSPECIFIED, composer);
            // A null message adds nothing, so the buttons sit straight under the title.
            if (model.message != null) {
                SettingsRows.text(model.message, null, ContentTheme.contentColor(composer), composer);
            }
            SettingsRows.row(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), (k2, ch2) -> {
                UiComposer row = (UiComposer) k2;
                button(TextFieldUtilsKt.getStringRes(android.R.string.cancel, row), true, onDismiss, row);
                // Without a confirmLabel on the model, the platform's OK string is used.
                button(model.confirmLabel != null ? model.confirmLabel : TextFieldUtilsKt.getStringRes(android.R.string.ok, row), enabled, onConfirm, row);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, c);
    }

    static void button(String label, boolean enabled, Object onClick, UiComposer c) {
        // heightIn with a minimum of 48 keeps each touch target at least that tall, and the 12 of
        // horizontal padding widens the tap area around the label.
        Object m = Interactions.clickable(Paddings.symmetric(Sizes.heightIn(DefaultModifier.INSTANCE, 48.0f, 0.0f, 2), 12.0f, 0.0f), enabled, null, "Button", onClick, 0);
        SettingsRows.row(m, (k, ch) -> {
            SettingsRows.text(label, null, HashSeeds.UNSPECIFIED, (UiComposer) k);
            return Unit.INSTANCE;
        }, c);
    }
}
