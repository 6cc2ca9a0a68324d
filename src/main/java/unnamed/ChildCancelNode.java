/*
 * Completion node that links parentJob to the job returned by getJob(). onCancelling hands that
 * job to parentJob.cancelFromParent. cancel and getParent delegate to getJob().
 */
package unnamed;

public final class ChildCancelNode extends CompletionNode implements ChildLink {
    public final CancelableJob parentJob;

    public ChildCancelNode(CancelableJob cancelableJob) {
        this.parentJob = cancelableJob;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return getJob().onChildCancelled(th);
    }

    @Override
    public final Delegate getParent() {
        return getJob();
    }

    @Override
    public final boolean isTransparent() {
        return true;
    }

    @Override
    public final void onCancelling(Throwable th) {
        this.parentJob.cancelFromParent(getJob());
    }
}
