package unnamed;

/** Outcome of queueing a frame: taken or not, and whether the I/O loop must be woken. */
public final class EnqueueResult {
    public final boolean accepted;
    public final boolean wake;

    public EnqueueResult(boolean accepted, boolean wake) {
        this.accepted = accepted;
        this.wake = wake;
    }
}
