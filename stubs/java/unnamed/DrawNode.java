// Stand-in for Compose UI DrawModifierNode: invalidated draw node.
package unnamed;

public interface DrawNode {
}
