// Stand-in for OffsetNode: Modifier.offset node (same as OffsetNode).
package unnamed;

public class PositionNode {
}
