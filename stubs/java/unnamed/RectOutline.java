// Stand-in for Compose Outline.Rectangle.
package unnamed;

public final class RectOutline extends Outline {
    public final RoundRect rect;

    public RectOutline(RoundRect rect) {
        this.rect = rect;
    }

    @Override
    public Bounds bounds() {
        return box(rect.left, rect.top, rect.right, rect.bottom);
    }
}
