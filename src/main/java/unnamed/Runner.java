package unnamed;

/** Holds one Runnable that DispatchRunnable kind 11 runs once and then clears. */
public final class Runner {
    public Runnable pending;

    public Runner(Runnable pending) {
        this.pending = pending;
    }
}
