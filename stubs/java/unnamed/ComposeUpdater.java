package unnamed;

// Stand-in for Compose runtime's Updater.set (u) and Updater reconcile (r).
public final class ComposeUpdater {
    private ComposeUpdater() {}

    public static void u(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    public static void r(UiComposer composer) {
    }
}
