// Stand-in for Compose UI DrawModifierNode: node that draws.
package unnamed;

public interface DrawModifierNode {
}
