// Stand-in for Compose UI Rect: float bounds (R8 name).
package unnamed;

public class ft1 {
    public final float left, top, right, bottom;

    public ft1() {
        this(0f, 0f, 0f, 0f);
    }

    public ft1(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ft1 && ((ft1) o).left == left && ((ft1) o).top == top && ((ft1) o).right == right && ((ft1) o).bottom == bottom;
    }

    @Override
    public int hashCode() { return java.util.Arrays.hashCode(new float[] {left, top, right, bottom}); }

    // contains(offset): offset packed as float bits, x high.
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    // LayoutCoordinates.boundsInWindow(): the node's bounds in the root, which fills the window here.
    public static ft1 b(Object coordinates) {
        Icons node = coordinates instanceof Icons ? (Icons) coordinates
                : coordinates instanceof Icons.Layer ? ((Icons.Layer) coordinates).node
                : coordinates instanceof CoordinateMap ? ((CoordinateMap) coordinates).layoutNode : null;
        if (node == null) return new ft1();
        int[] b = node.boundsInRoot();
        return new ft1(b[0], b[1], b[2], b[3]);
    }
}
