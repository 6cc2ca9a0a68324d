// Stand-in for Compose RectangleShape.
package unnamed;

public final class fu2 {
    public static final RectangleShape n = RectangleShape.INSTANCE;
    // Modifier.then(element) (material3).
    public static yb1 l0(Object modifier, Object element) {
        return (yb1) BoxLayout.mod(modifier).then(BoxLayout.mod(element));
    }

    public static String j0(Object button) { return Shared.j0(button); }
}
