package unnamed;

// Stand-in for Compose runtime's Updater and ComposeNode helpers.
public final class ComposeNodes {
    private ComposeNodes() {}

    public static void set(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    // WindowInsets.Companion: the insets of the composition's view (statusBars, displayCutout, ...).
    public static StateBox windowInsets(UiComposer composer) {
        return ComposeSupport.insets(composer);
    }

    public static void reconcile(UiComposer composer) {
    }

    public static void setCompositeHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        composer.set(hash, setter);
    }
}
