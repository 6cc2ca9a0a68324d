// Stand-in for Compose UI Modifier.Node.
package unnamed;

public abstract class ElementNode extends LayoutNodeBase {
}
