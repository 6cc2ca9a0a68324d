/*
 * Wraps a lazily made kotlinx Job rather than keeping its own state machine, so each query and
 * cancel goes to that Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.JobKt;

// Stand-in for kotlinx.coroutines.JobSupport: a job backed by a kotlinx Job. Subclasses
// (CoroutineJob) complete it through makeCompletion and get the JobSupport hooks called.
public class CancelableJob implements Job, f62, eo0, Delegate, JobHandle, Cancellable, Task, TaskHandle, CombinedFlow, lo0 {
    kotlinx.coroutines.Job kx;
    Delegate parent;
    final boolean active;

    public CancelableJob(boolean active) {
        this.active = active;
    }

    public CancelableJob(kotlinx.coroutines.Job job) {
        this.active = true;
        this.kx = job;
    }

    kotlinx.coroutines.Job newJob(kotlinx.coroutines.Job parent) {
        return JobKt.Job(parent);
    }

    public final synchronized kotlinx.coroutines.Job kx() {
        if (kx == null) {
            kotlinx.coroutines.Job p = parent instanceof CancelableJob ? ((CancelableJob) parent).kx() : null;
            kx = newJob(p);
            kx.invokeOnCompletion(cause -> {
                if (cause != null && !(cause instanceof CancellationException)) handleCrash(new JobFailure(cause));
                if (cause instanceof CancellationException) onCancelling(cause);
                afterCompletion(cause == null ? null : new CompletionFailure(cause, false));
                return kotlin.Unit.INSTANCE;
            });
        }
        return kx;
    }

    // invokeOnCompletion(handler): the handler gets the cause, null after a normal completion.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1 handler) {
        return kx().invokeOnCompletion(handler);
    }

    // invokeOnCompletion(handler): the handler hears the cause (null when completed normally).
    public final kotlinx.coroutines.DisposableHandle q(ValueTransform handler) {
        return kx().invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void attachParent(Delegate parent) {
        this.parent = parent;
        kx();
    }

    @Override public void cancel(CancellationException cause) { kx().cancel(cause); }
    @Override public final void a(CancellationException cause) { cancel(cause); }
    @Override public final void cancel() { cancel(null); }
    @Override public final void execute() { kx().start(); }
    @Override public final boolean isActive() { return kx().isActive(); }
    @Override public final boolean b() { return isActive(); }
    public final boolean isCompleted() { return kx().isCompleted(); }
    public final boolean isCancelled() { return kx().isCancelled(); }
    @Override public final CancellationException n() { return kx().getCancellationException(); }
    @Override public final Object N() { return isCompleted() ? kotlin.Unit.INSTANCE : this; }

    // tryMakeCompleting: completes the job; mo2.s says it is done.
    @Override public final Object d0(Object state, Object proposed) {
        // The state argument is ignored and the job is always completed, where kotlinx's
        // tryMakeCompleting first checks the current state.
        makeCompletion(proposed);
        return mo2.s;
    }

    public final boolean complete() {
        kotlinx.coroutines.Job j = kx();
        return j instanceof kotlinx.coroutines.CompletableJob && ((kotlinx.coroutines.CompletableJob) j).complete();
    }

    // suspend fun join()
    public final Object join(Object continuation) {
        return Kx.await(continuation, k -> kx().join(k));
    }

    // makeCompletingOnce: completes the kotlinx job with the outcome, then hands it on.
    public final Object makeCompletion(Object state) {
        kotlinx.coroutines.Job j = kx();
        if (j instanceof kotlinx.coroutines.CompletableJob) {
            kotlinx.coroutines.CompletableJob c = (kotlinx.coroutines.CompletableJob) j;
            if (state instanceof CompletionFailure) c.completeExceptionally(((CompletionFailure) state).cause);
            else c.complete();
        }
        completeWith(state);
        return state;
    }

    public void completeWith(Object state) {}
    public void afterResume(Object state) { afterCompletion(state); }
    public void afterCompletion(Object state) {}
    public void onCancelling(Throwable cause) {}
    public void setValue(Object state) {}
    public void setRawValue(Object state) {}
    public String nameForCancellation() { return "Job was cancelled"; }
    public void handleCrash(JobFailure failure) {}
    public String describe() { return getClass().getSimpleName(); }
    public boolean childCancelled(Throwable cause) { return true; }

    public final boolean onChildCancelled(Throwable cause) {
        if (!childCancelled(cause)) return false;
        cancel(cause instanceof CancellationException ? (CancellationException) cause : new CancellationException(String.valueOf(cause)));
        return true;
    }

    /**
     * The parent job argument is ignored and no cause is passed, while kotlinx's parentCancelled
     * cancels with the parent's cancellation.
     */
    public final void cancelFromParent(Object parentJob) {
        cancel(null);
    }

    @Override
    public String toString() {
        // Reports only Active, Cancelled or Completed with no address, unlike JobSupport, which
        // also shows New, Completing and Cancelling plus an @hex hash.
        return describe() + "{" + (isActive() ? "Active" : isCancelled() ? "Cancelled" : "Completed") + "}";
    }
}
