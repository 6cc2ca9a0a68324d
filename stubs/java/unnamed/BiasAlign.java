// Stand-in for Compose UI BiasAlignment and its Horizontal/Vertical forms (Alignment.TopStart, CenterVertically, ...).
package unnamed;

public final class BiasAlign implements Alignment, BoxAlignment, AlignmentValue, HorizontalAlignment, SizeAlignment, bj, cj, dj {
    public final float horizontalBias;
    public final float verticalBias;
    final int axis; // 0 both, 1 horizontal only, 2 vertical only

    public BiasAlign(float horizontalBias, float verticalBias, int axis) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.axis = axis;
    }

    static BiasAlign box(float h, float v) { return new BiasAlign(h, v, 0); }
    static BiasAlign horizontal(float h) { return new BiasAlign(h, 0f, 1); }
    static BiasAlign vertical(float v) { return new BiasAlign(0f, v, 2); }

    static int offset(int size, int space, float bias) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    // 1D: a horizontal alignment mirrors for Rtl; a vertical one uses its vertical bias.
    @Override
    public int align(int size, int space, Listener dir) {
        if (axis == 2) return offset(size, space, verticalBias);
        return offset(size, space, dir == Listener.Rtl ? -horizontalBias : horizontalBias);
    }

    public int align(int size, int space, LayoutDirection dir) {
        return align(size, space, dir == LayoutDirection.Rtl ? Listener.Rtl : Listener.Ltr);
    }

    public int align(int size, int space) {
        return offset(size, space, axis == 1 ? horizontalBias : verticalBias);
    }

    // 2D: sizes packed width << 32 | height; gives the packed offset.
    public long align(long size, long space, Listener dir) {
        float h = dir == Listener.Rtl ? -horizontalBias : horizontalBias;
        int x = offset((int) (size >> 32), (int) (space >> 32), h);
        int y = offset((int) size, (int) space, verticalBias);
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public long align(long size, long space, LayoutDirection dir) {
        return align(size, space, dir == LayoutDirection.Rtl ? Listener.Rtl : Listener.Ltr);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlign && ((BiasAlign) o).horizontalBias == horizontalBias
                && ((BiasAlign) o).verticalBias == verticalBias && ((BiasAlign) o).axis == axis;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias) * 7 + axis;
    }

    @Override
    public String toString() {
        // Compose's data classes print their class and field names, as
        // BiasAlignment(horizontalBias=-1.0, verticalBias=-1.0), while this prints both biases
        // even for the one-axis forms.
        return "BiasAlign(" + horizontalBias + ", " + verticalBias + ")";
    }

    public static final BiasAlign TOP_START = box(-1, -1), TOP_CENTER = box(0, -1), TOP_END = box(1, -1),
            CENTER_START = box(-1, 0), CENTER = box(0, 0), CENTER_END = box(1, 0),
            BOTTOM_START = box(-1, 1), BOTTOM_CENTER = box(0, 1), BOTTOM_END = box(1, 1),
            START = horizontal(-1), CENTER_HORIZONTALLY = horizontal(0), END = horizontal(1),
            TOP = vertical(-1), CENTER_VERTICALLY = vertical(0), BOTTOM = vertical(1);
}
