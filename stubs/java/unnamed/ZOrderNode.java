// Stand-in for Compose UI ZIndexNode modifier node.
package unnamed;

public class ZOrderNode {
    public Object zIndex;
}
