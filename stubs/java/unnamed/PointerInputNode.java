// Stand-in for Compose UI PointerInputModifierNode: receives pointer events.
package unnamed;

public interface PointerInputNode {
    default void onPointerEvent(MotionEventClassifier event, Constraints2 pass, long bounds) {}

    default void onPointerInputReset() {}

    default void resendPendingEvents() {}
}
