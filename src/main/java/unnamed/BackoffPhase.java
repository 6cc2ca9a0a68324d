package unnamed;

/** Waiting before the next reconnect attempt. */
public final class BackoffPhase extends GuestPhase {
    public static final BackoffPhase INSTANCE = new BackoffPhase();

    @Override
    public String toString() {
        return "Backoff";
    }
}
