// Stand-in for Compose UI ComposeUiNode (another name): its Companion.
package unnamed;

public interface ComposeNode {
    Object companion = Theme.INSTANCE;
}
