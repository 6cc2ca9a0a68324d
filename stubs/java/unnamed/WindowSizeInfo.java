// Stand-in for the window's size: in px (width high, height low) and in dp (packed DpSize).
package unnamed;

public class WindowSizeInfo {
    public final long size, dpSize;

    public WindowSizeInfo(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }

    @Override
    public boolean equals(Object o) { return o instanceof WindowSizeInfo && ((WindowSizeInfo) o).size == size && ((WindowSizeInfo) o).dpSize == dpSize; }

    @Override
    public int hashCode() { return Long.hashCode(size) * 31 + Long.hashCode(dpSize); }
}
