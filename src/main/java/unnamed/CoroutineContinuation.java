/*
 * One-shot continuation driven by state. The first resume runs block with completion and this
 * continuation. The second resume returns its result. Any later resume logs an illegal state and
 * returns null. Each branch that runs rethrows a failed result first.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public final ActionCallback2 block;
    public final Child completion;
    public byte state;

    public CoroutineContinuation(Child child, ElementChain elementChain, ActionCallback2 actionCallback2, Child child2) {
        super(child, elementChain);
        this.block = actionCallback2;
        this.completion = child2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        if (b == 0) {
            // Moves to 1 before the block runs, so the next resume takes the result branch instead
            // of running the block again.
            this.state = (byte) 1;
            ResultChecks.throwOnFailure(obj);
            ActionCallback2 actionCallback2 = this.block;
            actionCallback2.getClass();
            // Checks that the block takes two arguments before it is called with two.
            ArityChecks.checkArity(2, actionCallback2);
            return actionCallback2.invoke(this.completion, this);
        }
        if (b != 1) {
            Logger.illegalState("This coroutine had already completed");
            return null;
        }
        this.state = (byte) 2;
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
