package unnamed;

/** Why a guest's send queue failed; the peer is then dropped. */
public abstract class OutboxError {
    public final String message;

    protected OutboxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
