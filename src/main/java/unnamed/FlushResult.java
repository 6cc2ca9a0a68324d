package unnamed;

/** Outcome of writing queued frames to a socket: bytes written, whether the queue is empty, and a failure. */
public final class FlushResult {
    public final int written;
    public final boolean drained;
    public final OutboxError error;

    public FlushResult(int written, boolean drained, OutboxError error) {
        this.written = written;
        this.drained = drained;
        this.error = error;
    }
}
