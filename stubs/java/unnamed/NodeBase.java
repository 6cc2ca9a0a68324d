// Stand-in for Compose UI Modifier.Node: base modifier node.
package unnamed;

public abstract class NodeBase extends LayoutNodeBase {
}
