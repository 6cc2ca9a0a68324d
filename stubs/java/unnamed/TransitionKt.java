// Stand-in for Compose RectangleShape.
package unnamed;

public final class TransitionKt {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
}
