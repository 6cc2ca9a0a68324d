// Stand-in for Compose UI MotionDurationScale: a coroutine context element (then/measure/fold/wrap
// are its plus/get/fold/minusKey), scaleFactor as getWeight.
package unnamed;

public interface ComponentOp {
    ElementChain then(ElementChain context);
    ElementChain wrap(ViewportRequest key);
    Object fold(ActionCallback2 operation, Object initial);
    ScrollResult measure(ViewportRequest key);
    float getWeight();
}
