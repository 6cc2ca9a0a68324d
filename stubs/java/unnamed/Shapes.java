// Stand-in for Compose RectangleShape.
package unnamed;

public final class Shapes {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;
}
