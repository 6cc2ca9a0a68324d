package unnamed;

/**
 * Layout node that records once it has been placed and, from a coroutine, issues parent requests
 * for rectangles. localBounds converts a provider's bounds into coordinates relative to this node,
 * but only once the node is attached and placed.
 */
public final class SuspendingModifier extends LayoutNodeBase implements ChildRevealer, TimeListener {
    public ParentResponder responder;
    public boolean placed;

    public static final Bounds localBounds(SuspendingModifier node, CoordinateMap coordinates, ActionTask2 provider) {
        // A detached or not yet placed node yields null.
        if (node.attached && node.placed) {
            CoordinateMap own = Modifiers.requireCoordinates(node);
            // Coordinates whose node is detached also lead to null.
            if (!coordinates.getNode().attached) {
                coordinates = null;
            }
            if (coordinates != null) {
                Bounds bounds = (Bounds) provider.get();
                if (bounds != null) {
                    // The bounds are shifted by the top-left of the rectangle own.boundsOf reports
                    // for the given coordinates.
                    return bounds.translate(own.boundsOf(coordinates, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final void onUpdate(PlacedCoordinates coordinates) {
        this.placed = true;
    }

    @Override
    public final Object runCoroutine(CoordinateMap pointerInputScope, ActionTask2 function1, Continuation2 continuation) {
        RectProvider rects = new RectProvider(this, pointerInputScope, function1, (byte) 3);
        Object result = ContentFactory.coroutineScope(new ParentRequest(this, pointerInputScope, function1, rects, null), continuation);
        // The suspended marker is returned unchanged so the caller suspends; any completed result
        // becomes UnitValue.INSTANCE.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
