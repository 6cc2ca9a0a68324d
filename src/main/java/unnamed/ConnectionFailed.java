package unnamed;

/** The connection failed with message. */
public final class ConnectionFailed implements ConnectionState {
    public final String message;

    public ConnectionFailed(String message) {
        this.message = message;
    }
}
