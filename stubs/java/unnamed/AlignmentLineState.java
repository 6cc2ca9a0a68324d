// Stand-in for Compose UI AlignmentLines: alignment line calculation state.
package unnamed;

public abstract class AlignmentLineState {
    public Object dirty;
    public Object queriedInMeasure;
    public Object queriedInPlacement;
    public Object values;
}
