/*
 * Continuation for SuspendOwner.awaitResult: on resumption it stores the result, sets the sign bit
 * of label and calls awaitResult again with itself.
 */
package unnamed;

public final class SuspendState extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendState(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendOwner.awaitResult(this.this$0, this);
        // The suspended marker is returned unchanged so the caller also suspends; any other
        // outcome is wrapped in a SuspendResult.
        return outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED ? outcome : new SuspendResult(outcome);
    }
}
