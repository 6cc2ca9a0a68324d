/*
 * Eight small suspend blocks over one SignalSource, selected by a byte tag. invoke builds a fresh
 * instance through create, bound to the given continuation and carrying the same tag, and runs its
 * body once with VoidResult.INSTANCE. The body first rethrows a failed result. For tags 0, 3 and 6
 * it then marks the source finished and cancels its task. For every other tag it calls release on
 * the source.
 */
package unnamed;

public final class TaggedSuspendLambda extends SuspendBlock implements ActionCallback2 {
    /**
     * Selects the body, and create copies it into each new instance, turning any value outside 0
     * to 6 into 7.
     */
    public final byte tag;
    public final SignalSource owner;

    public TaggedSuspendLambda(SignalSource source, Resumable continuation, byte tag) {
        super(2, continuation);
        this.tag = tag;
        this.owner = source;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte tag = this.tag;
        VoidResult unit = VoidResult.INSTANCE;
        TaskScope scope = (TaskScope) receiver;
        Resumable continuation = (Resumable) completion;
        // Every branch is identical, since the tag only matters inside create and invokeSuspend.
        switch (tag) {
            case 0:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((TaggedSuspendLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        byte tag = this.tag;
        SignalSource source = this.owner;
        // A tag of 9, for example, yields a copy with tag 7, which the default branch of
        // invokeSuspend also treats as a release.
        switch (tag) {
            case 0:
                return new TaggedSuspendLambda(source, continuation, (byte) 0);
            case 1:
                return new TaggedSuspendLambda(source, continuation, (byte) 1);
            case 2:
                return new TaggedSuspendLambda(source, continuation, (byte) 2);
            case 3:
                return new TaggedSuspendLambda(source, continuation, (byte) 3);
            case 4:
                return new TaggedSuspendLambda(source, continuation, (byte) 4);
            case 5:
                return new TaggedSuspendLambda(source, continuation, (byte) 5);
            case 6:
                return new TaggedSuspendLambda(source, continuation, (byte) 6);
            default:
                return new TaggedSuspendLambda(source, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte tag = this.tag;
        VoidResult unit = VoidResult.INSTANCE;
        SignalSource source = this.owner;
        switch (tag) {
            case 0:
                // A failure result is rethrown before any state changes, so neither finished nor
                // the task is touched.
                Results.throwIfFailure(obj);
                // finished is set even when the task has already stopped, while cancel(null) runs
                // only while the task reports itself active.
                source.finished = true;
                TaskHandle task = source.task;
                if (task.isActive()) {
                    task.cancel(null);
                }
                return unit;
            case 1:
                Results.throwIfFailure(obj);
                // Tags 1, 2, 4 and 5, and any value in the default branch, share this release-only
                // body.
                source.release();
                return unit;
            case 2:
                Results.throwIfFailure(obj);
                source.release();
                return unit;
            case 3:
                Results.throwIfFailure(obj);
                source.finished = true;
                TaskHandle task2 = source.task;
                if (task2.isActive()) {
                    task2.cancel(null);
                }
                return unit;
            case 4:
                Results.throwIfFailure(obj);
                source.release();
                return unit;
            case 5:
                Results.throwIfFailure(obj);
                source.release();
                return unit;
            case 6:
                Results.throwIfFailure(obj);
                source.finished = true;
                TaskHandle task3 = source.task;
                if (task3.isActive()) {
                    task3.cancel(null);
                }
                return unit;
            default:
                Results.throwIfFailure(obj);
                source.release();
                return unit;
        }
    }
}
