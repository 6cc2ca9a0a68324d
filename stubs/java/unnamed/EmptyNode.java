// Stand-in for Compose UI empty Modifier.Node.
package unnamed;

public class EmptyNode extends LayoutNodeBase {
}
