// Stand-in for Compose UI MotionDurationScale: animation duration scale element.
package unnamed;

public interface ComponentOp {
    default ElementChain then(ElementChain contAction) { return null; }
    default ElementChain wrap(ViewportRequest constraintsFactory) { return null; }
    default Object fold(ActionCallback2 operation, Object initial) { return null; }
    default ScrollResult measure(ViewportRequest w) { return null; }
    default float getWeight() { return 0f; }
}
