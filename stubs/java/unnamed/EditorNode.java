// Stand-in for text editor modifier node.
package unnamed;

public class EditorNode {
}
