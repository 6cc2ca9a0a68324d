// Stand-in for androidx.core.graphics.Insets (with max).
package unnamed;

public class InsetsValues extends Shape {
    public InsetsValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static InsetsValues max(Shape a, Shape b) {
        return new InsetsValues(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
