// Stand-in for Compose UI requireLayoutNode for modifier node.
package unnamed;

public final class MathLayout {
    public static LayoutTreeNode layoutNodeOf(ModifierNode2 a0) { return null; }
}
