// Stand-in for Priority modifier node.
package unnamed;

public class PriorityNode {
}
