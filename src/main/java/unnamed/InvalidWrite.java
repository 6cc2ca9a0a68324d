package unnamed;

/** Outbox failure: socket wrote an invalid byte count. */
public final class InvalidWrite extends OutboxError {
    public static final InvalidWrite INSTANCE = new InvalidWrite();

    private InvalidWrite() {
        super("socket wrote an invalid byte count");
    }
}
