/*
 * Resume state for Request.execute: resuming stores the result, sets the top bit of label and
 * re-enters execute with 0L, null and this object.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final Request owner;

    public ContinuationWrapper(Request worker, Continuation2 continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
