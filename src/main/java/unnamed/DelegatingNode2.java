/*
 * Node that hands a single delegate to its base class while attached and takes it back on detach.
 */
package unnamed;

public final class DelegatingNode2 extends BaseNode {
    public ModifierNodeBase delegate;

    @Override
    public final void onAttach() {
        ModifierNodeBase modifierNodeBase = this.delegate;
        // A null delegate, or one whose node is already attached, is not added and is cleared, so
        // onDetach later has nothing to remove.
        if (modifierNodeBase != null && !((LayoutNodeBase) modifierNodeBase).node.attached) {
            addDelegate(modifierNodeBase);
        } else {
            modifierNodeBase = null;
        }
        this.delegate = modifierNodeBase;
    }

    @Override
    public final void onDetach() {
        ModifierNodeBase modifierNodeBase = this.delegate;
        if (modifierNodeBase != null) {
            removeDelegate(modifierNodeBase);
        }
    }
}
