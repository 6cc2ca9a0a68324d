/*
 * A one-argument suspend body that recomputes a value from $user on the StateOwner and writes it
 * to both primary.state and secondary. invoke builds a fresh copy bound to the given Child and
 * runs its body at once, returning Unit.
 */
package unnamed;

public final class StateUpdateCoroutine extends SuspendLambda implements ValueTransform {
    public final Object $user;
    public final StateOwner this$0;

    public StateUpdateCoroutine(StateOwner stateOwner, Object user, Child child) {
        super(1, child);
        this.this$0 = stateOwner;
        this.$user = user;
    }

    @Override
    public final Object invoke(Object token) {
        Child child = (Child) token;
        StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.this$0, this.$user, child);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        // Rethrows a failed resume result before touching the owner.
        Failure.throwOnFailure(resume);
        StateOwner $this$wrapWithCompositionLocalOwner = this.this$0;
        // prepare runs before compute, and both targets receive the same computed object.
        $this$wrapWithCompositionLocalOwner.prepare();
        Object stack = $this$wrapWithCompositionLocalOwner.compute(this.$user);
        $this$wrapWithCompositionLocalOwner.primary.state.setValue(stack);
        $this$wrapWithCompositionLocalOwner.secondary.setValue(stack);
        return Unit.INSTANCE;
    }
}
