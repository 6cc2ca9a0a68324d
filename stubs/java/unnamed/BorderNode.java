// Stand-in for BorderModifierNode.
package unnamed;

public class BorderNode {
}
