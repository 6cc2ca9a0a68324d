package unnamed;

/** The connection was closed, for reason. */
public final class ConnectionClosed implements ConnectionState {
    public final Object reason;

    public ConnectionClosed(Object reason) {
        this.reason = reason;
    }
}
