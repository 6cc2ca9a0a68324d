// Stand-in for Material3 Icon(imageVector, contentDescription, modifier, tint).
package unnamed;

public final class TextComposables {
    public static void styledText(Object image, String description, Alignment3 modifier, long tint, UiComposer composer, int changed, byte defaults) {
        IconView.icon(image, description, modifier, tint, composer, changed, defaults);
    }

    private TextComposables() {}
}
