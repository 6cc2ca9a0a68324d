// Stand-in for Compose UI LayoutNode constructor factory.
package unnamed;

public final class LayoutNodeFactory {
    public static final NodeFactory CONSTRUCTOR = Icons.CONSTRUCTOR;
}
