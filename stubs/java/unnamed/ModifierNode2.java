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
    public Object tryFocus(int a0) { return null; }
    public static Object fromHost(Object a0) { return null; }
}
