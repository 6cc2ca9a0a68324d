// Stand-in for Compose UI ComposeUiNode.Companion Constructor factory (like NodeCompanion).
package unnamed;

public final class NodeFactories {
    public static final FactoryLambda CONSTRUCTOR = new FactoryLambda((byte) 0);
    public static final NodeFactory SET_NODE = Icons.CONSTRUCTOR;
    public static final NodeFactory nodeFactory = Icons.CONSTRUCTOR;
    public static final Object LAYOUT_NODE = Icons.CONSTRUCTOR;

}
