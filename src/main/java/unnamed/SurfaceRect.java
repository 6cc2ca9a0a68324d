/*
 * Immutable value rectangle with edge-by-edge equality and a 31-based hash, so equal rectangles
 * can serve as map keys or be compared for change.
 */
package unnamed;

/**
 * A rectangle in surface pixels (right and bottom exclusive). Equal when all four edges are.
 */
public final class SurfaceRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SurfaceRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        // There is no identity shortcut; a null argument fails instanceof and yields false.
        if (!(o instanceof SurfaceRect)) return false;
        SurfaceRect r = (SurfaceRect) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        // Polynomial hash over the four edges; for example (0,0,10,20) gives
        // ((0*31+0)*31+10)*31+20 = 330, and int overflow simply wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "SurfaceRect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
