// Stand-in for Compose UI ComposeUiNode.Constructor node factory.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory FACTORY = Icons.CONSTRUCTOR;
    public static final Object CONSTRUCTOR = Icons.CONSTRUCTOR;
}
