package unnamed;

/** A call waiting for its answer: the callback to run and the continuation to resume. */
public final class PendingCall {
    public ValueTransform callback;
    public ResumeTarget continuation;

    public PendingCall(ValueTransform callback, ResumeTarget continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
