package unnamed;

/**
 * A LAN failure with its message. INSTANCE is the reason a guest's connection ends when the host closes
 * the room (ROOM_CLOSED), which the guest does not retry.
 */
public final class ErrorState extends DisconnectReason implements SelectionState {
    public static final ErrorState INSTANCE = new ErrorState(null);

    public final String message;

    public ErrorState(String message) {
        super("Error");
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorState && java.util.Objects.equals(((ErrorState) o).message, message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(message);
    }
}
