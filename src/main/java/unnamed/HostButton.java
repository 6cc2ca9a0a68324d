package unnamed;

/**
 * A full-width button labelled by a string resource (Shared.render, restarted by HostedEffect): the
 * LAN panel's Start. While busy it reads "Starting…" and takes no tap.
 */
public final class HostButton {
    private HostButton() {}

    public static void render(int label, boolean enabled, boolean busy, ValueSupplier onClick, UiComposer c, int changed, int defaults) {
        c.startRestartGroup(1096328571);
        Object m = Interactions.clickable(Paddings.symmetric(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 48.0f, 0.0f, 2),
                16.0f, 8.0f), enabled && !busy, null, "Button", onClick, 0);
        BoxLayout.box(m, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            LibraryUi.text(LibraryUi.str(busy ? R.string.lan_starting : label, k), k);
            return Unit.INSTANCE;
        }, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new HostedEffect(label, enabled, busy, onClick, changed, defaults);
        }
    }
}
