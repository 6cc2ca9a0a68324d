// Stand-in for Compose UI Modifier.Node tree node.
package unnamed;

public abstract class TreeNode extends LayoutNodeBase {
    public static final NodeFactory FACTORY = Icons.CONSTRUCTOR;
}
