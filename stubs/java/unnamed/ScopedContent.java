// Stand-in for a composable that runs content with its scope as receiver.
package unnamed;

public final class ScopedContent {
    private ScopedContent() {}

    public static void render(ContentScope scope, Object content, UiComposer composer, int changed) {
        BoxLayout.run(content, scope, composer);
    }
}
