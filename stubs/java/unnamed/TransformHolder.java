// Stand-in for merged lambda: graphics layer transform from state.
package unnamed;

public class TransformHolder {
    // The shared element transform of the quad conversion (IconPathFunction's default kind).
    public static TransformHolder instance;
    public Object transform;
}
