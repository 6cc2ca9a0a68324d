package unnamed;

// Stand-in for Compose runtime's Recomposer seen from a lifecycle observer: pausing holds
// recomposition back until resumed.
public class ForegroundController extends WorkScheduler {
    public boolean pendingStop;
    Object pending;

    public void release() {
        synchronized (lock) {
            pendingStop = false;
        }
    }

    public PendingContinuation takePendingContinuation() {
        synchronized (lock) {
            Object p = pending;
            pending = null;
            return (PendingContinuation) p;
        }
    }
}
