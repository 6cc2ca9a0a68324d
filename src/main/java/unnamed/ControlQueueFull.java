package unnamed;

/** Outbox failure: control queue full. */
public final class ControlQueueFull extends OutboxError {
    public static final ControlQueueFull INSTANCE = new ControlQueueFull();

    private ControlQueueFull() {
        super("control queue full");
    }
}
