/*
 * A failed publish outcome recording the operation id and the IOException. Equality compares both
 * fields null-safely. An exception class that does not define its own equals compares by identity,
 * so two failures match only when they hold the same exception object.
 */
package unnamed;

/** A publish that failed and may be retried. */
public final class PublishFailure implements PublishOutcome {
    public final java.util.UUID operationId;
    public final java.io.IOException cause;

    public PublishFailure(java.util.UUID operationId, java.io.IOException cause) {
        this.operationId = operationId;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublishFailure)) return false;
        PublishFailure o = (PublishFailure) other;
        return java.util.Objects.equals(operationId, o.operationId) && java.util.Objects.equals(cause, o.cause);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(operationId, cause);
    }

    @Override
    public String toString() {
        return "PublishFailure(" + "operationId=" + operationId + ", " + "cause=" + cause + ")";
    }
}
