package unnamed;

/** The host stopped answering (no traffic within the heartbeat window). */
public final class HostTimeout extends DisconnectReason {
    public static final HostTimeout INSTANCE = new HostTimeout();

    private HostTimeout() {
        super("HostTimeout");
    }
}
