package unnamed;

/** A failure inside the host's room loop, for the connection it concerns (if any). */
public final class SessionError {
    public final String message;
    public final Throwable cause;
    public final ConnectionId connectionId;

    public SessionError(String message, Throwable cause, ConnectionId connectionId) {
        this.message = message;
        this.cause = cause;
        this.connectionId = connectionId;
    }

    /** Kotlin default-argument form: mask bit 2 drops cause, bit 4 the connection. */
    public SessionError(String message, Throwable cause, int mask) {
        this(message, (mask & 2) != 0 ? null : cause, null);
    }

    @Override
    public String toString() {
        return "SessionError(message=" + message + ", cause=" + cause + ", connection=" + connectionId + ")";
    }
}
