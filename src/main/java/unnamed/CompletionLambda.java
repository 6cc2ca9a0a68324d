package unnamed;

/** A job's completion handler; kind 1 runs its action whatever the cause. */
public final class CompletionLambda implements ValueTransform {
    public final Object action;
    public final byte kind;

    public CompletionLambda(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ((FrameTask) action).invoke();
        return Unit.INSTANCE;
    }
}
