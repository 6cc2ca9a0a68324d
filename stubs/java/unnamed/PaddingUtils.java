// Stand-in for Compose foundation WindowInsets.asPaddingValues and Modifier.padding.
package unnamed;

public final class PaddingUtils {
    private PaddingUtils() {}

    // WindowInsets.asPaddingValues(): the insets' current sides in dp (left/right whatever the direction).
    public static Insets asPaddingValues(InsetsValue v, UiComposer composer) {
        Density d = (Density) composer.consume(Locals.DENSITY);
        float l = d.toDpFromPx(v.left), t = d.toDpFromPx(v.top), r = d.toDpFromPx(v.right);
        return new Insets() {
            public float left(LayoutDirection dir) { return l; }
            public float right(LayoutDirection dir) { return r; }
            public float top() { return t; }
        };
    }

    public static ModifierChain padding(Object m, float start, float top, float end, float bottom, int mask) {
        return Paddings.sides(m, start, top, end, bottom, mask);
    }
}
