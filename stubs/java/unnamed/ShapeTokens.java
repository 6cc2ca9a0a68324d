// Stand-in for Material3 ShapeKeyTokens.value: the theme shape a token names.
package unnamed;

public final class ShapeTokens {
    public static final Object EXTRA_SMALL = "CornerExtraSmall", SMALL = "CornerSmall", MEDIUM = "CornerMedium",
            LARGE = "CornerLarge", EXTRA_LARGE = "CornerExtraLarge", FULL = "CornerFull";

    public static ShapeStyle resolve(Object token, UiComposer composer) {
        return ((ShapeSet) composer.consume(ShapeLocals.CURRENT)).byToken(token);
    }

    private ShapeTokens() {}
}
