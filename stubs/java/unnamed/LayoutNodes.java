// Stand-in for Compose UI ComposeUiNode.Constructor node factory.
package unnamed;

public final class LayoutNodes {
    public static NodeFactory FACTORY;
    public static Object CONSTRUCTOR;
}
