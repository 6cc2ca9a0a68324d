package unnamed;

/**
 * Wraps a ContactResult as a rejection reason.
 */
public final class RejectedReason {

    public final ContactResult reason;

    public RejectedReason(ContactResult reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Reasons are compared by reference with ==, while hashCode uses the reason's own
            // hashCode.
            return (other instanceof RejectedReason) && this.reason == ((RejectedReason) other).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
