package unnamed;

/** A media worker the runtime watches until it has finished, with when its cancel was asked (nanoTime). */
public final class PendingMediaJob {
    public final WorkRecord session;
    public final long generation;
    public final LanHostSession worker;
    public Long cancelRequestedAt;
    public boolean workerFailureReported;
    public boolean timeoutReported;

    public PendingMediaJob(WorkRecord session, long generation, LanHostSession worker) {
        this.session = session;
        this.generation = generation;
        this.worker = worker;
    }
}
