// Stand-in for Compose UI Modifier.Node (chain head/tail traversal).
package unnamed;

public abstract class ModifierNode2 extends LayoutNodeBase {
    public FocusEvent focusState() { return FocusEvent.Inactive; }
    public ModifierNode2 child;
    public ModifierNode2 parent;
    public int childKinds;
    public int kinds;
    public void invalidateFocus() {}
    public Object apply(Object a0) { return null; }
    // requestFocus(direction): the stand-in has no focus system to grant it.
    public boolean tryFocus(int direction) { return false; }
    public static Object fromHost(Object a0) { return null; }
}
