// Stand-in for Compose UI Modifier node invalidateDraw/detach helpers.
package unnamed;

public final class NodeUtils {
    public static void detach(LayoutNodeBase a0) {}
    public static void invalidate(DrawNode a0) {}
}
