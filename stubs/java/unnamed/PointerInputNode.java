// Stand-in for Compose UI PointerInputModifierNode: receives pointer events.
package unnamed;

public interface PointerInputNode {
    default void onPointerEvent(MotionEventClassifier event, Constraints2 pass, long bounds) {}

    default void onPointerInputReset() {}

    // onCancelPointerInput: the node synthesizes the ends of the pointers it saw down.
    default void resendPendingEvents() {}

    default void reset() { resendPendingEvents(); }
}
