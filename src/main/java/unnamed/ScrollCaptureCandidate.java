/*
 * Bundles a view node with its depth, its viewport bounds in window space and a coordinate map,
 * all fixed at construction.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ViewNode node;
    public final int depth;
    public final IntBounds viewportBoundsInWindow;
    public final CoordinateMap coordinates;

    public ScrollCaptureCandidate(ViewNode node, int depth, IntBounds viewportBoundsInWindow, CoordinateMap coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // Prints all four fields in declaration order, each through its own toString.
        ViewNode candidateNode = node;

        StringBuilder builder = new StringBuilder();
        builder.append("ScrollCaptureCandidate(node=");
        builder.append(candidateNode);
        builder.append(", depth=");
        builder.append(depth);
        builder.append(", viewportBoundsInWindow=");
        builder.append(viewportBoundsInWindow);
        builder.append(", coordinates=");
        builder.append(coordinates);
        builder.append(")");
        return builder.toString();
    }
}
