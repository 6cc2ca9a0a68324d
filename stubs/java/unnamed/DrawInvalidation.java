// Stand-in for Compose UI invalidateDraw for draw modifier node.
package unnamed;

public final class DrawInvalidation {
    public static void invalidateDraw(DrawingNode a0) {}
}
