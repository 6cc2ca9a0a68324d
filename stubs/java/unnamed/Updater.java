package unnamed;

// Stand-in for Compose runtime's Updater (set, reset).
public final class Updater {
    private Updater() {}

    public static void set(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    public static void reset(UiComposer composer) {
    }

    // WindowInsets.Companion (the window's insets holder).
    public static StateBox localInsets(UiComposer composer) {
        return ComposeSupport.insets(composer);
    }
}
