// Stand-in for Compose UI DelegatingNode.
package unnamed;

public abstract class DelegatingNodeBase extends ModifierNode2 {
    public ModifierNode2 delegate; // first delegate; the rest follow through child
}
