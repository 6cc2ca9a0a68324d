package unnamed;

/** The host refused the hello. */
public final class HostRejected extends DisconnectReason {
    public static final HostRejected INSTANCE = new HostRejected();

    private HostRejected() {
        super("HostRejected");
    }
}
