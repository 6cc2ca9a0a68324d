// Stand-in for Compose foundation AnchoredDragScope: moves an anchored state's offset.
package unnamed;

public class OffsetDragger {
    public final AnchoredState state;

    public OffsetDragger(AnchoredState state) {
        this.state = state;
    }

    // dragTo(newOffset, lastKnownVelocity = 0).
    public static void dragTo(OffsetDragger scope, float offset) {
        scope.state.offset.setValue(offset);
    }
}
