/*
 * Resumption frame for a suspended call: invokeSuspend stores the resumed value, sets the sign bit
 * of labelState and re-enters SuspendCallHelper.resume with this frame.
 */
package unnamed;

public final class ContinuationStep extends Continuation2 {
    public int labelState;
    public Object result;
    public Request owner;
    public Constraints2 state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return SuspendCallHelper.resume(null, null, this);
    }

    public ContinuationStep(Child coroutine) {
        super(coroutine);
    }
}
