// Stand-in for Compose UI pointer/traversable node wrapper.
package unnamed;

public class GestureNode extends TreeNode {
    public Object target;
}
