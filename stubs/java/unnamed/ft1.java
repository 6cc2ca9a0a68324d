// Stand-in for Compose UI Rect: float bounds.
package unnamed;

public class ft1 {
    public boolean a(long a0) { return false; }
}
