// Stand-in for Compose RoundedCornerShape.
package unnamed;

public final class CompositeTextStyle extends CornerShape {
    public CompositeTextStyle(float dp) {
        super(new DpCorner(dp), new DpCorner(dp), new DpCorner(dp), new DpCorner(dp));
    }
}
