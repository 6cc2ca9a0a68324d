// Stand-in for Compose UI AlignmentLines: alignment line calculation state.
package unnamed;

public abstract class AlignmentLineState {
    public boolean dirty;
    public boolean queriedInMeasure;
    public boolean queriedInPlacement;
    public java.util.Map values = new java.util.HashMap();
    public boolean current, previous; // used during the parent's layout, now and in the pass before
}
