package unnamed;

// Stand-in for kotlinx.coroutines.scheduling.Task.
public abstract class y92 implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public y92(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
