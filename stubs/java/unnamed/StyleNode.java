// Stand-in for Compose VectorNode: a node of an image vector tree.
package unnamed;

public abstract class StyleNode {
}
