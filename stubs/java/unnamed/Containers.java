// Stand-in for Compose foundation Box composable with content.
package unnamed;

public final class Containers {
    public static void box(Alignment3 modifier, Object alignment, Object content, UiComposer composer, int changed, int defaults) {
        BoxLayout.box(modifier, alignment, false, content, composer);
    }

    private Containers() {}
}
