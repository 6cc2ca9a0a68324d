/*
 * Outcome value holding a rejection reason. Two results are equal exactly when their reasons are
 * equal strings, and the hash is the reason's hash, so the two stay consistent.
 */
package unnamed;

public final class RejectedResult implements Outcome {
    public final String reason;

    public RejectedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof RejectedResult)) {
            return false;
        }

        // reason must be non-null here and in hashCode, since both call methods on it.
        if (!this.reason.equals(((RejectedResult) object).reason)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return ErrnoFormatter.m("Rejected(reason=", this.reason, ")");
    }
}
