// Stand-in for Compose UI IntRect (the popup anchor bounds).
package unnamed;


public class LayoutDirectionHolder {
    public final int left, top, right, bottom;

    public LayoutDirectionHolder(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
