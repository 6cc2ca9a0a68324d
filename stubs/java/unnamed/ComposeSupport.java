// Stand-in for Compose foundation WindowInsetsHolder.current() and Compose runtime's Updater.set /
// reconcile, as MainActivity calls them.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static StateBox insets(UiComposer composer) {
        return StateBox.of(composer.consume(UiLocals.view));
    }

    public static void set(Object setter, UiComposer composer, Object value) {
        ts1.u(setter, composer, value);
    }

    public static void reconcile(UiComposer composer) {
        ts1.r(composer);
    }
}
