// Stand-in for Material3 IconKt.Icon.
package unnamed;

public final class IconKt {
    public static void Icon(Object image, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        IconView.icon(image, description, modifier, tint, composer, changed, defaults);
    }

    private IconKt() {}
}
