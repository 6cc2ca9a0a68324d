// Stand-in for Compose UI Modifier.Node bound to host compose view.
package unnamed;

public class OutputNode extends LayoutNodeBase {
    public final RenderSurface surface;

    public OutputNode(RenderSurface surface) {
        this.surface = surface;
    }
}
