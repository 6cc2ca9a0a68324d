// Stand-in for Material3 Shapes: the theme's corner shapes.
package unnamed;

public class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet();
    public final CornerShape extraSmall = rounded(4f), small = rounded(8f), medium = rounded(12f), large = rounded(16f),
            extraLarge = rounded(28f), full = new CornerShape(new PercentCorner(50f), new PercentCorner(50f),
                    new PercentCorner(50f), new PercentCorner(50f));
    // Bottom sheet container: extraLarge with square bottom corners.
    public final CornerShape containerShape = new CornerShape(new DpCorner(28f), new DpCorner(28f), new DpCorner(0f), new DpCorner(0f));

    public static CornerShape rounded(float dp) {
        DpCorner c = new DpCorner(dp);
        return new CornerShape(c, c, c, c);
    }

    public ShapeStyle byToken(Object token) {
        if (token == ShapeTokens.SMALL) return small;
        if (token == ShapeTokens.MEDIUM) return medium;
        if (token == ShapeTokens.LARGE) return large;
        if (token == ShapeTokens.EXTRA_LARGE) return extraLarge;
        if (token == ShapeTokens.FULL) return full;
        // Any other token falls back to extraSmall here, unlike Material3, which maps tokens such
        // as CornerNone to RectangleShape.
        return extraSmall;
    }
}
