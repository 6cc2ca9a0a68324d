// Stand-in for Compose RectangleShape holder (the graphics part of a name the callers reuse).
package unnamed;

public final class Shared {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE, DEFAULT_SHAPE = RECTANGLE, DefaultShape = RECTANGLE,
            SHAPE = RECTANGLE;
}
