package unnamed;

/** The host sent something the protocol does not allow. */
public final class InvalidStatus extends DisconnectReason {
    public static final InvalidStatus INSTANCE = new InvalidStatus();

    private InvalidStatus() {
        super("InvalidStatus");
    }
}
