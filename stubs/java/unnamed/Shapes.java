// Stand-in for Compose RectangleShape.
package unnamed;

public final class Shapes {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;

    // A shape token resolved against the theme's shapes.
    public static ShapeStyle resolve(Object token, UiComposer composer) { return ShapeTokens.resolve(token, composer); }
}
