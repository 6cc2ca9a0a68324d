// Stand-in for Compose foundation ContentInViewNode: a scrollable's viewport, the bring-into-view requests
// waiting on it and the focused child it keeps in view.
package unnamed;

public class BringHostNode extends LayoutNodeBase implements ParentResponder {
    public final boolean vertical, reverse;
    public final OffsetMapper spec;
    public final RequestQueue requests = new RequestQueue();
    // IntSize (width high, height low); -1 until the node is placed.
    public long viewportSize = -1L;
    public boolean trackingFocusedChild;
    public ValueSupplier focusedChildBounds;

    public BringHostNode(boolean vertical, boolean reverse, OffsetMapper spec) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.spec = spec == null ? OffsetMapper.DEFAULT : spec;
    }

    public long currentViewportSize() {
        return viewportSize == -1L ? 0L : viewportSize;
    }

    float mainSize(long size) {
        return vertical ? (int) size : (int) (size >> 32);
    }

    // The offset (Offset bits, x high y low) that scrolling by the spec's distance would move bounds by.
    public long relocationOffset(Bounds bounds, long containerSize, long unused) {
        float d = vertical ? spec.map(bounds.top, bounds.bottom - bounds.top, mainSize(containerSize))
                : spec.map(bounds.left, bounds.right - bounds.left, mainSize(containerSize));
        float x = vertical ? 0f : d, y = vertical ? d : 0f;
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Whether bounds lie wholly in the viewport (moved by the offset).
    public static boolean isMaxVisible(BringHostNode host, Bounds bounds, long offset, long unused, int mask) {
        return host.relocationOffset(bounds, host.currentViewportSize(), 0L) == 0L;
    }

    // How far to scroll to show the focused child (or nothing when there is none).
    public float calculateScrollTarget(ScrollAnimator animator, long unused) {
        Bounds b = trackingFocusedChild && focusedChildBounds != null ? (Bounds) focusedChildBounds.invoke() : null;
        if (b == null) return 0f;
        float start = vertical ? b.top : b.left, size = vertical ? b.bottom - b.top : b.right - b.left;
        return spec.map(start, size, mainSize(currentViewportSize()));
    }
}
