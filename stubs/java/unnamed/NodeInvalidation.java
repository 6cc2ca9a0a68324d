// Stand-in for Compose UI Invalidate draw/layout of modifier node.
package unnamed;

public final class NodeInvalidation {
    // invalidateDraw(node): the stand-in renderer keeps no drawn output, so there is nothing to redo.
    public static void invalidate(LayoutNodeBase node) {
    }
}
