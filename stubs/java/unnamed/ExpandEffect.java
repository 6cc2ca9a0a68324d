// Stand-in for InfiniteTransition's frame effect: records the start frame time in the state. Without a
// frame clock the infinite animations are not stepped (they stay at their start values).
package unnamed;

public class ExpandEffect extends SuspendLambda implements ta0 {
    final MutableState frameTime;
    final ExpandableContent transition;

    public ExpandEffect(MutableState frameTime, ExpandableContent transition, Child completion) {
        super(2, completion);
        this.frameTime = frameTime;
        this.transition = transition;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new ExpandEffect(frameTime, transition, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExpandEffect) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        long now = System.nanoTime();
        frameTime.setValue(now);
        if (transition.lastEpoch == Long.MIN_VALUE) transition.lastEpoch = now;
        return Unit.INSTANCE;
    }
}
