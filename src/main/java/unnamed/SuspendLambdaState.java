/*
 * Resume state for BoundsUtils.runSuspend: resuming stores the result, sets the top bit of label
 * and re-enters runSuspend with null, null, false and this object.
 */
package unnamed;

public final class SuspendLambdaState extends Continuation2 {

    public Object result;
    public int label;
    public IteratorState coroutineContext;
    public Job2 continuation;
    public ValueCollector receiver;
    public boolean isInitialized;

    public SuspendLambdaState(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BoundsUtils.runSuspend(null, null, false, this);
    }
}
