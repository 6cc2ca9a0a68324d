// Stand-in for Compose RectangleShape.
package unnamed;

public final class fu2 {
    public static final RectangleShape n = RectangleShape.INSTANCE;
}
