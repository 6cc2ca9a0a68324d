// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl.
package unnamed;

public abstract class Continuation<T> implements Resumable, InputContinuation, ResumeHandle, ResumeTarget, Step, o42,
        Completion, ContinuationHandle, java.io.Serializable {
    public final Child completion;

    public Continuation(Child completion) {
        this.completion = completion;
    }

    /** Frames that add no code of their own just pass the result on. */
    public Object invokeSuspend(Object result) {
        // In Kotlin this method is abstract; this default rethrows a Failure.
        Failure.throwOnFailure(result);
        return result;
    }

    public ElementChain getContext() {
        return completion.getContext();
    }

    public Child create(Child completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Child create(Child completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        return (Continuation) create((Child) completion, value);
    }

    public Resumable create(Resumable completion, Object value) {
        return (Resumable) create((Child) completion, value);
    }

    protected void releaseIntercepted() {
    }

    /** Runs invokeSuspend and hands each result on to the completion, unrolled like Kotlin's. */
    public final void resumeWith(Object result) {
        Continuation current = this;
        Object param = result;
        while (true) {
            Child done = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                outcome = new Failure(t);
            }
            current.releaseIntercepted();
            if (done instanceof Continuation) {
                current = (Continuation) done;
                param = outcome;
            } else {
                // A null completion drops the outcome here, while Kotlin asserts that it is
                // non-null and throws.
                if (done != null) {
                    done.resumeWith(outcome);
                }
                return;
            }
        }
    }

    public String toString() {
        // Kotlin prefers the frame's stack trace element; this stub uses only the class name.
        return "Continuation at " + getClass().getName();
    }
}
