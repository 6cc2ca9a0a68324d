package unnamed;

/** A join that could not go ahead, with the reason shown to the player. */
public final class JoinFailure implements JoinResult {
    public final String message;

    public JoinFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JoinFailure && message.equals(((JoinFailure) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "JoinFailure(message=" + message + ")";
    }
}
