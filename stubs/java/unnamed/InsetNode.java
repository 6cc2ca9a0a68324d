// Stand-in for Insets padding modifier node.
package unnamed;

public class InsetNode {
}
