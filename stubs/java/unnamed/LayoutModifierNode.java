// Stand-in for Layout modifier node (padding/offset).
package unnamed;

public class LayoutModifierNode {
}
