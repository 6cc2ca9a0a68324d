// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (also the tagged merged suspend blocks built with (first, second, completion, kind)).
package unnamed;

public class SuspendBlock extends SuspendLambda implements ActionCallback2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SuspendBlock(int arity, Child completion) {
        super(arity, completion);
        this.first = null;
        this.second = null;
        this.kind = -1;
    }

    public SuspendBlock(Object first, Object second, Child completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Child create(Child completion, Object value) {
        return new SuspendBlock(first, second, completion, kind);
    }

    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        return resumeState(result);
    }

    // The body (StateResetCoroutine.kt names it resumeState).
    public Object resumeState(Object result) {
        // Runs no body: rethrows a failed result, else always throws, unlike a real suspend lambda
        // running its code.
        Failure.throwOnFailure(result);
        throw new IllegalStateException("suspend block kind " + kind);
    }
}
