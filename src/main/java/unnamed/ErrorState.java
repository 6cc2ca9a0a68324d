package unnamed;

/** A LAN failure with its message; INSTANCE is the bare error status of a connection. */
public final class ErrorState implements SelectionState {
    public static final ErrorState INSTANCE = new ErrorState(null);

    public final String message;

    public ErrorState(String message) {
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
