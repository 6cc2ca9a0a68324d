// Stand-in for Compose UI FocusTargetNode modifier node (no focus system: it stays Inactive).
package unnamed;

public class FocusTargetNode extends LayoutNodeBase {
    public final int focusability;
    public final Object onFocusChange; // (previous, current) -> Unit
    public FocusEvent focusState = FocusEvent.Inactive;

    public FocusTargetNode() {
        this(0, null, 0);
    }

    public FocusTargetNode(int focusability, Object onFocusChange, int mask) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }

    public FocusEvent getFocusState() { return focusState; }
}
