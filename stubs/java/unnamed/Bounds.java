// Stand-in for Compose UI Rect: float geometry bounds.
package unnamed;

public class Bounds {
    public float bottom;
    public float left;
    public float right;
    public float top;
    public static Bounds ZERO;
}
