// Stand-in for Compose RectangleShape holder (the graphics part of a name the callers reuse).
package unnamed;

public final class Shared {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE, DEFAULT_SHAPE = RECTANGLE, DefaultShape = RECTANGLE,
            SHAPE = RECTANGLE;

    // The app's settings row with an icon before its title (the name is reused for it).
    public static void iconSettingItem(TextLayoutStyle icon, String title, boolean disabled, ValueSupplier onClick, UiComposer c, int changed, int defaults) {
        c.startRestartGroup(-1977021361);
        boolean enabled = (defaults & 4) != 0 || !disabled;
        SettingsRows.row(SettingsRows.rowModifier(enabled, onClick), (k, ch) -> {
            UiComposer composer = (UiComposer) k;
            IconView.icon(icon, null, Sizes.size(DefaultModifier.INSTANCE, 24.0f), HashSeeds.UNSPECIFIED, composer, 0, 0);
            SettingsRows.text(title, Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f), HashSeeds.UNSPECIFIED, composer);
            return Unit.INSTANCE;
        }, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker(icon, title, disabled, onClick, changed, defaults);
        }
    }

    // The app's session binding: while composed with a session, onRelease runs when it leaves or the session changes.
    public static void bind(EmulatorSession session, ValueSupplier onRelease, Composer c, int changed) {
        SocketUtils.disposableEffect(session, (kotlin.jvm.functions.Function1<Object, Object>) scope -> (Disposable2) onRelease::invoke, c);
    }
}
