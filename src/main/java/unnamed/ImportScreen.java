package unnamed;

/** The import screen: its document picker is launched for any type (ActionDispatcher kind 24). */
public final class ImportScreen {
    public final ContentLauncher picker;

    public ImportScreen(ContentLauncher picker) {
        this.picker = picker;
    }
}
