/*
 * Wraps a callback as a restartable suspend block: invoke builds a fresh copy tied to the given
 * completion and starts it at once, and invokeSuspend asks the callback to animate to zero.
 */
package unnamed;

/** A launched callback; kind 5 brings a sheet's back-gesture progress back to zero. */
public final class CallbackTask extends SuspendLambda implements ActionCallback2 {
    public final Object callback;
    public final byte kind;

    public CallbackTask(Object callback, Child completion, byte kind) {
        super(2, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new CallbackTask(callback, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallbackTask) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the animation never starts after a failure.
        Failure.throwOnFailure(result);
        return ((FourthStub) callback).animateToZero();
    }
}
