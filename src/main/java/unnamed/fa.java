package unnamed;

/**
 * The effect of a finished swipe on a library row (R8 name; tag 6): a row swiped from start to end
 * runs that direction's action, from end to start the other's (NONE runs nothing), and the row
 * settles back.
 */
public final class fa extends SuspendLambda implements ta0 {
    public final v82 swipeState;
    public final k62 endToStartAction;
    public final ea0 onEndToStart;
    public final ea0 onStartToEnd;
    public final k62 startToEndAction;
    public final byte tag;

    public fa(v82 swipeState, k62 endToStartAction, ea0 onEndToStart, ea0 onStartToEnd, k62 startToEndAction, Child completion,
            byte tag) {
        super(2, completion);
        this.swipeState = swipeState;
        this.endToStartAction = endToStartAction;
        this.onEndToStart = onEndToStart;
        this.onStartToEnd = onStartToEnd;
        this.startToEndAction = startToEndAction;
        this.tag = tag;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new fa(swipeState, endToStartAction, onEndToStart, onStartToEnd, startToEndAction, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((fa) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        gm1 value = (gm1) swipeState.a.d;
        Object current = value.getValue();
        if (current == w82.StartToEnd || current == w82.EndToStart) {
            value.setValue(w82.Settled);
            boolean startToEnd = current == w82.StartToEnd;
            if ((startToEnd ? startToEndAction : endToStartAction).getValue() != PendingAction.NONE) {
                (startToEnd ? onStartToEnd : onEndToStart).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
