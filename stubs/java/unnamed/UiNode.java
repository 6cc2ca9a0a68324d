// Stand-in for Compose UI LayoutNode: UI tree node with modifier chain.
package unnamed;

public class UiNode {
    public ModifierChain nodes;
}
