// Stand-in for Material3 LocalContentColor, LocalTonalElevationEnabled and contentColorFor.
package unnamed;

public final class ContentTheme {
    // The colour scheme, read for its surface and tint.
    public static final LocalKey colorKey = ColorTokens.LOCAL_COLORS;
    public static final LocalKey alphaKey = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            return Boolean.TRUE;
        }
    }, (byte) 1);

    // contentColorFor(backgroundColor): the matching on-colour, else LocalContentColor.
    public static long resolveColor(long background, UiComposer composer) {
        ColorScheme s = (ColorScheme) composer.consume(ColorTokens.LOCAL_COLORS);
        if (background == s.primary) return s.onPrimary;
        if (background == s.secondary) return s.onSecondary;
        if (background == s.tertiary) return s.onTertiary;
        if (background == s.background) return s.onBackground;
        if (background == s.error) return s.onError;
        if (background == s.primaryContainer) return s.onPrimaryContainer;
        if (background == s.secondaryContainer) return s.onSecondaryContainer;
        if (background == s.errorContainer) return s.onErrorContainer;
        if (background == s.inverseSurface) return s.inverseOnSurface;
        if (background == s.surface || background == s.surfaceContainer || background == s.surfaceContainerHigh
                || background == s.surfaceContainerHighest || background == s.surfaceContainerLow) return s.onSurface;
        if (background == s.surfaceVariant) return s.onSurfaceVariant;
        // Material3 maps tertiaryContainer to onTertiaryContainer, but this stub has no such case,
        // so that colour falls through to LocalContentColor.
        return contentColor(composer);
    }

    // LocalContentColor's current value (black where nothing provides one).
    public static long contentColor(UiComposer composer) {
        Object v = composer.consume(FadeSpecs.defaultSpec);
        return v instanceof HashSeeds ? ((HashSeeds) v).value : HashSeeds.BLACK;
    }

    // LocalContentColor provides color.
    public static hs1 providesContentColor(long color) {
        return FadeSpecs.defaultSpec.toSpec(new HashSeeds(color));
    }

    private ContentTheme() {}
}
