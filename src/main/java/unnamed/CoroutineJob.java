/*
 * Runs a coroutine that is also a job, with the job state holding its result. The constructor
 * links the parent job found in the given context and builds a context that contains this job.
 * resumeWith wraps a failed result in CompletionFailure and passes it to makeCompletion.
 * completeWith unwraps such failures into the onCompletedExceptionally hook and sends other values
 * to onCompleted. dispatchStart launches a block in one of four ways, chosen by the DispatchMode
 * ordinal.
 */
package unnamed;

/**
 * Base for coroutines that are also jobs: results are completed through the job state, and the
 * coroutine's context is the given context combined with this job.
 */
public abstract class CoroutineJob extends CancelableJob implements Resumable, ContextOwner {

    public final ElementChain coroutineContext;

    /**
     * The parent is whatever the context holds under SlotKeys.JOB. It is attached before
     * coroutineContext is assigned, so the parent link exists before the job's own context is
     * built.
     */
    public CoroutineJob(ElementChain context, boolean active) {
        super(active);
        Delegate parent = (Delegate) context.get(SlotKeys.JOB);
        attachParent(parent);

        // This job becomes an element of the context it wraps.
        this.coroutineContext = context.withJob(this);
    }

    @Override
    public final String nameForCancellation() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleCrash(JobFailure failure) {
        LayoutNodeUtils.reportException(coroutineContext, failure);
    }

    @Override
    public String describe() {
        return super.describe();
    }

    @Override
    public final void completeWith(Object outcome) {
        if (outcome instanceof CompletionFailure) {
            CompletionFailure failure = (CompletionFailure) outcome;
            // The handled flag is read with a volatile int read at the CompletionFailure.HANDLED
            // offset. Any nonzero value counts as true.
            boolean flag = UnsafeAccess.UNSAFE.getIntVolatile(failure, CompletionFailure.HANDLED) != 0;
            onCompletedExceptionally(failure.cause, flag);
            return;
        }
        onCompleted(outcome);
    }

    @Override
    public final ElementChain getContext() {
        return coroutineContext;
    }

    @Override
    public final ElementChain getCoroutineContext() {
        return coroutineContext;
    }

    public void onCompletedExceptionally(Throwable throwable, boolean flag) {}

    public void onCompleted(Object o) {}

    @Override
    public final void resumeWith(Object result) {
        // A failed result becomes a CompletionFailure with its flag false, so completeWith can
        // later route it to onCompletedExceptionally instead of onCompleted.
        Throwable failure = Results.exceptionOrNull(result);
        Object completion = failure != null
                ? new CompletionFailure(failure, false)
                : result;

        Object response = makeCompletion(completion);
        // When makeCompletion returns Modifiers.MARKER, the resume ends here. Any other response
        // is handed to afterResume.
        if (response == Modifiers.MARKER) {
            return;
        }

        afterResume(response);
    }

    public final void dispatchStart(DispatchMode mode, CoroutineJob receiver, ActionCallback2 block) {
        // Ordinals: 0 starts the block and resumes it through Equality.resume. 1 starts nothing. 2
        // starts it and calls resumeWith directly. 3 runs the block inline in this job's context
        // and completes with its value unless it suspends.
        switch (mode.ordinal()) {
            case 0:
                try {
                    Resumable continuation =
                            AddressUtils.startCoroutine(AddressUtils.createCoroutine(receiver, this, block));
                    Equality.resume(continuation, UnitValue.INSTANCE);
                } catch (Throwable e) {
                    // The failure is recorded on the job before it is rethrown, so the job
                    // completes even though the caller also receives the exception.
                    this.resumeWith(new Failure(e));
                    throw e;
                }
                break;

            case 1:
                // Nothing to start for this mode.
                break;

            case 2:
                AddressUtils
                        .startCoroutine(AddressUtils.createCoroutine(receiver, this, block))
                        .resumeWith(UnitValue.INSTANCE);
                break;

            case 3:
                Object result;
                try {
                    ElementChain context = this.coroutineContext;
                    // The previous value from enterContext is restored in the finally block, so
                    // the thread's context is reset even when the block throws.
                    Object previous = ContextThreads.enterContext(context, null);
                    try {
                        if (block instanceof SuspendBlock) {
                            // The arity check runs before block.run is called with its two
                            // arguments, the receiver and this job as continuation.
                            Modifiers.checkArity(2, block);
                            result = block.run(receiver, this);
                        } else {
                            result = AddressUtils.callSuspend(block, receiver, this);
                        }
                    } finally {
                        ContextThreads.exitContext(context, previous);
                    }
                } catch (Throwable e) {
                    // Unlike ordinal 0, this path turns the exception into a failed completion and
                    // returns without rethrowing it.
                    this.resumeWith(new Failure(e));
                    return;
                }

                // COROUTINE_SUSPENDED means the block will resume this job later. Only a direct
                // value completes the job here.
                if (result != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    this.resumeWith(result);
                }
                break;

            default:
                ItemEqualityChecker.throwUnsupported();
        }
    }
}
