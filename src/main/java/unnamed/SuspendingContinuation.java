/*
 * Continuation that saves its resumed result, sets the sign bit of label, and re-enters
 * SuspendCallHelper.resume with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Request context;
    public Constraints2 state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCallHelper.resume(null, null, this);
    }

    public SuspendingContinuation(Child child) {
        super(child);
    }
}
