/*
 * A PublishOutcome holding the StoreException behind the refusal, whose retryable flag says
 * whether trying again makes sense. Equality compares causes with Objects.equals, which for these
 * exceptions means the same object.
 */
package unnamed;

/** The store refused the write; nothing was changed. */
public final class StoreRejected implements PublishOutcome {
    public final StoreException cause;

    public StoreRejected(StoreException cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreRejected)) return false;
        StoreRejected o = (StoreRejected) other;
        return java.util.Objects.equals(cause, o.cause);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cause);
    }

    @Override
    public String toString() {
        return "StoreRejected(" + "cause=" + cause + ")";
    }
}
