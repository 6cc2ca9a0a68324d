// Stand-in for Compose UI alignment layout modifier node.
package unnamed;

public class AlignmentNode {
    public ActionCallback2 alignment;
}
