package unnamed;

/** A tick of the host runtime: kind 0 the 20 ms poll, kind 1 a run asked for at once. */
public final class TickTask implements Runnable {
    public final LanHostRuntime runtime;
    public final byte kind;

    public TickTask(LanHostRuntime runtime, byte kind) {
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (runtime.lock) {
            if (kind == 0) {
                runtime.tickFuture = null;
            } else {
                runtime.tickScheduled = false;
            }
        }
        runtime.runTick();
    }
}
