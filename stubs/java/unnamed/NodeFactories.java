// Stand-in for Compose UI ComposeUiNode.Companion Constructor factory (like NodeCompanion).
package unnamed;

public final class NodeFactories {
    public static FactoryLambda CONSTRUCTOR;
    public static NodeFactory SET_NODE;
    public static NodeFactory nodeFactory;
    public static Object LAYOUT_NODE;

}
