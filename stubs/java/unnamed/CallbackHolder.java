package unnamed;

// Stand-in for Compose runtime's PausableMonotonicFrameClock seen as a holder of its target; also the
// base of DelegatingNode, which node walks (RouterFunction) meet as a modifier node.
public class CallbackHolder extends LayoutNodeBase {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
