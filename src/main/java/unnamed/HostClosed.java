package unnamed;

/** The host closed the room. */
public final class HostClosed extends DisconnectReason {
    public static final HostClosed INSTANCE = new HostClosed();

    private HostClosed() {
        super("HostClosed");
    }
}
