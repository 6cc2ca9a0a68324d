package unnamed;

// Stand-in for Compose runtime's PausableMonotonicFrameClock seen as a holder of its target.
public class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
