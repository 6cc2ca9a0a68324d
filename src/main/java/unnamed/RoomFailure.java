package unnamed;

/** Why a hosted room failed: message, cause, and a later failure during cleanup. */
public final class RoomFailure {
    public final String message;
    public final Throwable cause;
    public final Throwable suppressed;

    public RoomFailure(String message, Throwable cause, Throwable suppressed) {
        this.message = message;
        this.cause = cause;
        this.suppressed = suppressed;
    }

    @Override
    public String toString() {
        return "RoomFailure(message=" + message + ", cause=" + cause + ", suppressed=" + suppressed + ")";
    }
}
