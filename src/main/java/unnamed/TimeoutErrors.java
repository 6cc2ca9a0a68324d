package unnamed;

/** Outbox failure: frame stalled past its send deadline. */
public final class TimeoutErrors extends OutboxError {
    public static final TimeoutErrors STALLED = new TimeoutErrors();

    private TimeoutErrors() {
        super("frame stalled past its send deadline");
    }
}
