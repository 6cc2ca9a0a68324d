// Stand-in for CoreTextField semantics modifier node.
package unnamed;

public class CoreTextFieldSemanticsNode {
}
