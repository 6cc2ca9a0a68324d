/*
 * Coroutine body chosen by kind: 9 wraps a drag block in the isDragging flag, and any other kind
 * opens a game through the graph and then clears the pending state. invoke builds a fresh copy
 * through create, and invokeSuspend runs it and is re-entered on resume.
 */
package unnamed;

/**
 * Suspend lambdas chosen by kind. Kind 9 runs a drag block (third) on a DragController's drag
 * scope, with isDragging set meanwhile. Kind 15 opens the requested game (second) through the graph
 * (first) and then clears the pending request (third).
 */
public final class SuspendContinuation2 extends SuspendLambda implements ActionCallback2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    public int label;

    public SuspendContinuation2(Object first, Object second, Object third, Child completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new SuspendContinuation2(first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a new instance, so label starts at 0 and no state carries over between
        // invocations.
        return ((SuspendContinuation2) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 9) {
            DragController controller = (DragController) first;
            boolean suspended = false;
            try {
                Failure.throwOnFailure(result);
                // Label 0 is the first entry; on resume the label is 1, the block is skipped, and
                // control falls through to reset the flag and return Unit.
                if (label == 0) {
                    label = 1;
                    controller.isDragging.setValue(Boolean.TRUE);
                    Object r = ((ActionCallback2) third).invoke(controller.listener, this);
                    if (r == SuspendMarkers.COROUTINE_SUSPENDED) {
                        suspended = true;
                        return r;
                    }
                }
            } finally {
                // The flag stays true while the drag block is suspended, and it is cleared when
                // the block completes, when it throws, or when the coroutine resumes.
                if (!suspended) controller.isDragging.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
        Failure.throwOnFailure(result);
        ImportInbox2 graph = (ImportInbox2) first;
        // The request is handled before the pending state is cleared, so if handleDevice throws,
        // the state stays set.
        graph.handleDevice(graph.app, (GameConfig) second);
        ((MutableState) third).setValue(null);
        return Unit.INSTANCE;
    }
}
