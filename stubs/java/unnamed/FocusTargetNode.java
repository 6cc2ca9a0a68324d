// Stand-in for Compose UI FocusTargetNode modifier node.
package unnamed;

public class FocusTargetNode {
    public boolean getFocusState() { return false; }
}
