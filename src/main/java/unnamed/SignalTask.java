package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancel signal of one host start (kind 16, BranchTask): the room controller cancels the request it
 * replaces; work of that start checks isCancelled and stops.
 */
public final class SignalTask {
    public final byte kind;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public SignalTask(byte kind) {
        this.kind = kind;
    }

    public void cancel() {
        cancelled.set(true);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}
