package unnamed;

// Stand-in for kotlinx.coroutines.JobNode: a handler installed on a job.
public abstract class CompletionNode {
    public CancelableJob job;

    public final CancelableJob getJob() {
        return job;
    }

    public boolean isTransparent() {
        return false;
    }

    public abstract void onCancelling(Throwable cause);
}
