package unnamed;

/** A placed item of the layout editor, in viewport units (x, y): a control (PointerDef) is one. */
public class LayoutItem implements ContentHandle {
    public final double size;
    public final double x;
    public final double y;

    public LayoutItem(double size, double x, double y) {
        this.size = size;
        this.x = x;
        this.y = y;
    }

    /** Kotlin copy with defaults: bit 0 keeps size, bit 1 x, bit 2 y. */
    public static LayoutItem copy(LayoutItem item, double size, double x, double y, int keep) {
        return new LayoutItem((keep & 1) != 0 ? item.size : size, (keep & 2) != 0 ? item.x : x, (keep & 4) != 0 ? item.y : y);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutItem)) return false;
        LayoutItem i = (LayoutItem) o;
        return Double.compare(size, i.size) == 0 && Double.compare(x, i.x) == 0 && Double.compare(y, i.y) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[]{size, x, y});
    }
}
