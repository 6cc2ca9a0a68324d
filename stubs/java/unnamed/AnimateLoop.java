// Stand-in for animateValueAsState's animation loop: takes each new target from the channel (waiting when
// there is none), moves the animatable to it (at once) and tells the finished listener.
package unnamed;

public class AnimateLoop extends SuspendLambda implements ta0 {
    final Job2 channel;
    final AnimationHolder animatable;
    final MutableState spec, listener;
    int label;

    public AnimateLoop(Job2 channel, AnimationHolder animatable, MutableState spec, MutableState listener, Child completion) {
        super(2, completion);
        this.channel = channel;
        this.animatable = animatable;
        this.spec = spec;
        this.listener = listener;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new AnimateLoop(channel, animatable, spec, listener, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimateLoop) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (label == 1 && !arrive(result)) return Unit.INSTANCE;
        while (true) {
            label = 1;
            Object r = ((ChannelBuffer) channel).receiveCatching(this);
            if (r == aw.COROUTINE_SUSPENDED || r == CoroutineIntrinsics.COROUTINE_SUSPENDED) return r;
            if (!arrive(r)) return Unit.INSTANCE;
        }
    }

    // false once the channel is closed.
    boolean arrive(Object target) {
        if (target == ChannelSymbols.CHANNEL_CLOSED) return false;
        animatable.target.setValue(target);
        animatable.state.setValue(target);
        Object onFinished = listener == null ? null : listener.getValue();
        if (onFinished instanceof ValueTransform) ((ValueTransform) onFinished).invoke(target);
        return true;
    }
}
