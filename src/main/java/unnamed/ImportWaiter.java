package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Waits for every source of one import request: complete once expectedCount (set once, when the
 * request is staged) sources are done. Completion is released once; state is null until then
 * (1 completed, 0 failed).
 */
public class ImportWaiter {
    public Integer expectedCount;
    public int doneCount;
    public Integer state;
    public final ImportWaiter signal = this;
    private final AtomicBoolean claimed = new AtomicBoolean();

    public synchronized boolean isComplete() {
        return expectedCount != null && doneCount >= expectedCount;
    }

    public void markDone() {
        boolean ready;
        synchronized (this) {
            doneCount++;
            ready = isComplete();
        }
        if (ready) {
            release();
        }
    }

    public final boolean tryClaim() {
        return claimed.compareAndSet(false, true);
    }

    public void release() {
        boolean claim;
        synchronized (this) {
            if (state == null) {
                state = 1;
            }
            claim = tryClaim();
        }
        if (claim) {
            onComplete();
        }
    }

    protected void onComplete() {
    }
}
