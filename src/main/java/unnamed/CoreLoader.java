package unnamed;

/**
 * Kind 3: the job a loader flag starts (BackgroundSuspendTask kind 0). It stops the job it
 * replaces, handed over from the flag's slot, so two loaders never run at once.
 */
public final class CoreLoader extends SuspendLambda implements ActionCallback2 {
    public final Delegate previous;
    public final FlagState state;
    public final byte kind;

    public CoreLoader(Delegate previous, FlagState state, Child completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new CoreLoader(previous, state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoreLoader) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
