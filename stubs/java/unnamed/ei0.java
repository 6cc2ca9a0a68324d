// Stand-in for Material3 Icon composable (R8 name).
package unnamed;

public final class ei0 {
    public static void a(Object image, String description, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        IconView.icon(image, description, modifier, tint, composer, changed, defaults);
    }

    private ei0() {}
}
