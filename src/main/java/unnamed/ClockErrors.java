package unnamed;

/** Outbox failure: monotonic clock went backwards. */
public final class ClockErrors extends OutboxError {
    public static final ClockErrors BACKWARDS = new ClockErrors();

    private ClockErrors() {
        super("monotonic clock went backwards");
    }
}
