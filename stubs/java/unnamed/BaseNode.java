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

    // delegate(node): the node joins this one's chain of delegates and shares its attachment.
    public final <T> T addDelegate(T d) {
        LayoutNodeBase n = (LayoutNodeBase) d;
        n.node = this.node;
        n.child = delegate;
        delegate = n;
        if (attached) n.attach(layoutNode);
        return d;
    }

    // undelegate(node)
    public final void removeDelegate(Object d) {
        LayoutNodeBase n = (LayoutNodeBase) d;
        if (delegate == n) delegate = n.child;
        else for (LayoutNodeBase p = delegate; p != null; p = p.child) if (p.child == n) { p.child = n.child; break; }
        n.child = null;
        n.detach();
        n.node = n;
    }

    public final <T> T delegate(T node) { return addDelegate(node); }

    public final <T> T attachDelegate(T node) { return addDelegate(node); }
}
