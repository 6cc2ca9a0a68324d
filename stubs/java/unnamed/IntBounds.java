// Stand-in for Compose UI IntRect.
package unnamed;

/**
 * These fields are mutable here, whereas Compose's IntRect is immutable.
 */
public class IntBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public IntBounds() {
    }

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
