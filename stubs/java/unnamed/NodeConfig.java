// Stand-in for Compose UI SemanticsConfiguration: semantics properties of node.
package unnamed;

public class NodeConfig {
}
