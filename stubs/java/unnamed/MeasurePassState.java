// Stand-in for Compose UI MeasurePassDelegate: layout node measure/place pass.
package unnamed;

public class MeasurePassState {
    public AlignmentLineState alignmentLines;
    public CoordinatorState coordinatorState() { return null; }
    public LayoutState delegate;
    public boolean alignmentRecalcPending;
    public boolean placing;
    public boolean relayoutPending;
    public UsageKind usage = UsageKind.NotUsed; // how the parent used this node in its last pass
    public void layoutChildren() {}
    public void onPlaced() {}
}
