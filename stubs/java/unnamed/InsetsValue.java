// Stand-in for Compose foundation AndroidWindowInsets / ValueInsets: one named insets value (px),
// updated from the platform's insets.
package unnamed;

public class InsetsValue {
    public final String name;
    public int left, top, right, bottom;
    public boolean isVisible = true;

    public InsetsValue(String name) { this.name = name; }

    public void update(Shape insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }

    public android.graphics.Insets toPlatform() { return android.graphics.Insets.of(left, top, right, bottom); }

    @Override
    public String toString() { return name + "(" + left + ", " + top + ", " + right + ", " + bottom + ")"; }
}
