// Stand-in for OffsetNode: Modifier.offset layout node.
package unnamed;

public class OffsetNode {
}
