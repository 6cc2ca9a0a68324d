// Stand-in for kotlin.coroutines.SafeContinuation.
package unnamed;

public final class OnceContinuation implements Child {
    private static final Object UNDECIDED = new Object();
    private final Child delegate;
    private Object result;

    // As createCoroutine makes it: already suspended, so the first resume starts the delegate (the one
    // caller, SuspendingPointerInputNode, starts a coroutine with it).
    public OnceContinuation(Child delegate) {
        this(delegate, CoroutineSingletons.COROUTINE_SUSPENDED);
    }

    public OnceContinuation(Child delegate, Object initial) {
        this.delegate = delegate;
        this.result = initial;
    }

    public ElementChain getContext() {
        return delegate.getContext();
    }

    public synchronized void resumeWith(Object value) {
        if (result == UNDECIDED) {
            result = value;
        } else if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = CoroutineSingletons.RESUMED;
            delegate.resumeWith(value);
        } else {
            throw new IllegalStateException("Already resumed");
        }
    }

    /** The result if resumed already, else COROUTINE_SUSPENDED (later resumes go to the delegate). */
    public synchronized Object getOrThrow() {
        if (result == UNDECIDED) {
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Failure.throwOnFailure(result);
        return result;
    }
}
