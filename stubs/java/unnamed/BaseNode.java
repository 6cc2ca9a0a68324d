// Stand-in for Compose UI DelegatingNode: node delegating to others.
package unnamed;

public abstract class BaseNode extends LayoutNodeBase {
    public long getPaddedConstraints() { return 0L; }
    public void onAttach() {}
    public void onDetach() {}
    public void onFocusEvent(FocusEvent focusState) {}
    public void reset() {}
    public void updateFocusHandle() {}
    public LayoutNodeBase delegate; // first of the nodes it delegates to
}
