// Stand-in for Compose UI ComposeUiNode: node setters (Companion).
package unnamed;

public interface Theme {
    Object COMPANION = null;
    Object Companion = Node.INSTANCE;
    Object b = Node.INSTANCE;
    Object companion = Node.INSTANCE;
    Object defaults = null;
    Object primary = null;
    Theme INSTANCE = Node.INSTANCE;
    // WindowInsets.Companion (WindowInsetsHolder.current()).
    public static StateBox insets(Composer composer) { return ComposeSupport.insets(composer); }
    public static void commitKeyHash(Composer composer) { ComposeSupport.reconcile(composer); }
    // Updater.set(value, setter).
    public static void set(NodeSetter setter, Composer composer, Object value) { ComposeSupport.set(setter, composer, value); }
    // ComposeUiNode.Companion.
    final class Node implements Theme {
        static final Node INSTANCE = new Node();
    }
    public static void spacer(Composer composer, Object modifier) { Boxes.spacer((Alignment3) modifier, composer, 0); }
}
