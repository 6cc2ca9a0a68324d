/*
 * An immutable rectangle stored as left, top, width and height. The constructor works out x, y,
 * right and bottom once from these four values. Equality and hashing look only at the four stored
 * values.
 */
package unnamed;

/** A rectangle in layout units: left, top, width, height (x/y and right/bottom for reading). */
public final class Rect2 extends EntryPayload {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final double x;
    public final double y;
    public final double right;
    public final double bottom;

    public Rect2(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.x = left;
        this.y = top;
        // For left 10 and width 30, right is 40; bottom is top plus height in the same way.
        this.right = left + width;
        this.bottom = top + height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rect2)) return false;
        Rect2 r = (Rect2) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with the Arrays.hashCode below.
        return Double.compare(left, r.left) == 0 && Double.compare(top, r.top) == 0
                && Double.compare(width, r.width) == 0 && Double.compare(height, r.height) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[]{left, top, width, height});
    }

    @Override
    public String toString() {
        return "Rect(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ")";
    }
}
