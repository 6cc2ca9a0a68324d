// Stand-in for Compose Outline.Rounded.
package unnamed;

public final class RoundedOutline extends Outline {
    public final RoundRect roundRect;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public Bounds bounds() {
        return box(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
