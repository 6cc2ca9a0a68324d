package unnamed;

/** The connection failed or broke (I/O error, end of stream, protocol violation). */
public final class ConnectionError extends DisconnectReason {
    public static final ConnectionError INSTANCE = new ConnectionError();

    private ConnectionError() {
        super("ConnectionError");
    }
}
