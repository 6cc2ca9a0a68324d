package unnamed;

/**
 * Publish outcome carrying the text reason a request was rejected, with equality and hash
 * following that string.
 */
public final class RejectedMessage implements PublishOutcome {
    public final String reason;

    public RejectedMessage(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RejectedMessage) && this.reason.equals(((RejectedMessage) other).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return ErrnoFormatter.join("Rejected(reason=", this.reason, ")");
    }
}
