package unnamed;


/** Outbox failure: the socket write threw. */
public final class IoOutboxError extends OutboxError {
    public final Throwable cause;

    public IoOutboxError(Throwable cause) {
        super("I/O error: " + cause);
        this.cause = cause;
    }
}
