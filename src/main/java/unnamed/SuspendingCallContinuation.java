/*
 * Continuation state for SuspendingCaller.call: q stores the resumed result, sets the top bit of
 * label, and calls call again with this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends tu {
    public SuspendingCaller scope;
    public Object state;
    public Object result;
    public int label;
    public final SuspendingCaller owner;

    public SuspendingCallContinuation(SuspendingCaller caller, su continuation) {
        super(continuation);
        this.owner = caller;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
