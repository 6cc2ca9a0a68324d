/*
 * Resumption frame for Request.process: invokeSuspend records the resumed value, sets the sign bit
 * of labelState and calls process again with 0L, null and this frame.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
    public int labelState;
    public Object result;
    public Job callback;
    public final Request owner;

    public RetryContinuation(Request request, Completion continuation) {
        super(continuation);
        this.owner = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
