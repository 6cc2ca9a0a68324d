// Stand-in for Material3 SliderDefaults.colors() (R8 name): colours from the theme's colour scheme.
package unnamed;

public final class s32 {
    private s32() {}

    public static q32 a(UiComposer composer) {
        jp c = (jp) composer.consume(ColorTokens.LOCAL_COLORS);
        return new q32(c.primary, c.primary, c.surfaceVariant, HashSeeds.withAlpha(c.onSurface, 0.38f),
                HashSeeds.withAlpha(c.onSurface, 0.38f), HashSeeds.withAlpha(c.onSurface, 0.12f));
    }
}
