// Stand-in for Compose UI ComposeUiNode.Companion.
package unnamed;

public final class NodeCompanion {
    public static final Object INSTANCE = Theme.INSTANCE;
}
