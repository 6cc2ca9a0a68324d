// Stand-in for Compose UI ComposeUiNode: node setters (Companion).
package unnamed;

public interface Theme {
    Object COMPANION = null;
    Object Companion = null;
    Object b = null;
    Object companion = null;
    Object defaults = null;
    Object primary = null;
    Theme INSTANCE = Node.INSTANCE;
    public static Object insets(Composer a0) { return null; }
    public static void commitKeyHash(Composer a0) {}
    public static void set(NodeSetter a0, Composer a1, CompositionLocals a2) {}
    public static void set(NodeSetter a0, Composer a1, Integer a2) {}
    public static void set(NodeSetter a0, Composer a1, Modifier a2) {}
    // ComposeUiNode.Companion.
    final class Node implements Theme {
        static final Node INSTANCE = new Node();
    }
    public static void spacer(Composer a0, Object a1) {}
}
