// Stand-in for Material3 HorizontalDivider(modifier, thickness, color): a full-width line node.
package unnamed;

public final class Dividers {
    private Dividers() {}

    public static void horizontal(float thickness, Object unused, Object modifier, long color, UiComposer composer, int changed, int defaults) {
        float t = (defaults & 1) != 0 || thickness <= 0f ? DividerSizes.THICKNESS : thickness;
        long c = color == 0L || color == HashSeeds.UNSPECIFIED ? ((ColorScheme) composer.consume(ColorTokens.LOCAL_COLORS)).outlineVariant : color;
        BoxLayout.box(Backgrounds.background(Sizes.on(Sizes.fillMaxWidth(modifier, 1f), SizeMod.size(SizeMod.NONE, SizeMod.NONE, t, t, true)),
                c, RectangleShape.INSTANCE), composer, changed);
    }

    // HorizontalDivider() with all defaults.
    public static void horizontal(int changed, UiComposer composer) {
        horizontal(DividerSizes.THICKNESS, null, DefaultModifier.INSTANCE, HashSeeds.UNSPECIFIED, composer, changed, 0);
    }
}
