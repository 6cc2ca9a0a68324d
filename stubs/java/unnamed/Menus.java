// Stand-in for Material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState,
// properties, shape, containerColor, tonalElevation, content): while expanded, a popup node holding the
// dismiss handler (back dismisses too), with the items composed in a Column.
package unnamed;

public final class Menus {
    private Menus() {}

    public static void dropdown(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float elevation, Object content, UiComposer composer, int changed) {
        if (!expanded) return;
        Alignment3 m = BoxLayout.semantics(modifier, false, "Popup", Boolean.TRUE, "OnDismiss", onDismiss);
        BoxLayout.node(m, new up(Spacing.TOP, null), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (sc, k, ch) -> {
            Interactions.divider(true, onDismiss, (UiComposer) k, 0, 0);
            BoxLayout.run(content, sc, (UiComposer) k);
            return Unit.INSTANCE;
        }, BoxLayout.BoxScopeImpl.INSTANCE, composer);
    }
}
