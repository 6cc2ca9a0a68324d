// Stand-in for Compose UI MeasurePassDelegate: layout node measure/place pass.
package unnamed;

public class MeasurePassState {
    public AlignmentLineState alignmentLines;
    public CoordinatorState coordinatorState() { return null; }
    public LayoutState delegate;
    public Object alignmentRecalcPending;
    public Object placing;
    public Object relayoutPending;
    public void layoutChildren() {}
    public void onPlaced() {}
}
