/*
 * Continuation that stores a resumed value and re-enters the owning coroutine's resume with
 * itself.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
    public final PointerTarget coroutine;
    public int label;
    public PointerTarget context;
    public Object result;

    public ResumableCall(PointerTarget composerInferenceCoroutine2, Continuation2 continuation2) {
        super(continuation2);
        this.coroutine = composerInferenceCoroutine2;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before resume reads it together with result.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.resume(this);
    }
}
