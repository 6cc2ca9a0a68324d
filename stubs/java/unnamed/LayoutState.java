// Stand-in for Compose UI LayoutNode.LayoutState (Measuring, LayingOut, Idle...).
package unnamed;

public enum LayoutState {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle;
    public LayoutState layoutState;
}
