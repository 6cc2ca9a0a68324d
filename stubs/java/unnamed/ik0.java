// Stand-in for Compose UI LookaheadDelegate of node coordinator: r is isPlacingForAlignment, B0 its
// measure result.
package unnamed;

public abstract class ik0 extends LookaheadView {
    public boolean r;
    public LayoutResult measureResult;

    public LayoutResult B0() {
        if (measureResult == null) throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
        return measureResult;
    }
}
