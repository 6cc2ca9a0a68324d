/*
 * Value type for a failed operation, carrying the request id, draft context, operation id and the
 * exception, with field-wise equality, hashing and a readable string.
 */
package unnamed;

import java.util.UUID;

public final class FailedResult implements OperationResult {
    public final UUID requestId;
    public final DraftContext context;
    public final UUID operationId;
    public final Exception cause;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) obj;
                // Unless the exception's class overrides equals, two results match only when they
                // hold the same exception object.
                if (Equality.areEqual(this.requestId, failedResult.requestId) && Equality.areEqual(this.context, failedResult.context) && Equality.areEqual(this.operationId, failedResult.operationId) && this.cause.equals(failedResult.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((requestId*31 + context)*31 + operationId)*31 + cause, the usual
        // 31-multiplier chain in field order.
        return this.cause.hashCode() + ((this.operationId.hashCode() + ((this.context.hashCode() + (this.requestId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(requestId=" + this.requestId + ", context=" + this.context + ", operationId=" + this.operationId + ", cause=" + this.cause + ")";
    }

    public FailedResult(UUID uuid, DraftContext draftContext, UUID uuid2, Exception exc) {
        // getClass throws NullPointerException for a null id or context; the exception is stored
        // without a check.
        uuid.getClass();
        draftContext.getClass();
        uuid2.getClass();
        this.requestId = uuid;
        this.context = draftContext;
        this.operationId = uuid2;
        this.cause = exc;
    }
}
