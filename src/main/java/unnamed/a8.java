package unnamed;

/** The import report effect when there is nothing to report (R8 name; tag 4): it is dismissed at once. */
public final class a8 extends SuspendLambda implements ta0 {
    public final ea0 onDismiss;
    public final byte tag;

    public a8(ea0 onDismiss, Child completion, byte tag) {
        super(2, completion);
        this.onDismiss = onDismiss;
        this.tag = tag;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new a8(onDismiss, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((a8) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
