// Stand-in for Compose foundation Modifier.draggable (R8 name). Pointer drags aren't simulated; the
// element keeps the state and handlers.
package unnamed;

public final class f20 {
    private f20() {}

    public static yb1 a(Object modifier, c42 state, gk1 orientation, boolean enabled, od1 interactionSource,
            boolean startDragImmediately, ua0 onDragStopped, boolean reverseDirection, int mask) {
        // interactionSource and startDragImmediately are ignored here, though Compose's draggable
        // uses both.
        return (yb1) BoxLayout.mod(modifier).then(new Draggable(state, orientation, enabled, onDragStopped, reverseDirection));
    }

    public static final class Draggable extends ModifierChain {
        public final c42 state;
        public final gk1 orientation;
        public final boolean enabled, reverse;
        public final ua0 onDragStopped;

        Draggable(c42 state, gk1 orientation, boolean enabled, ua0 onDragStopped, boolean reverse) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.onDragStopped = onDragStopped;
            this.reverse = reverse;
        }
    }
}
