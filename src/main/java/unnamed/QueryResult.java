/*
 * An immutable value holding a request id, an anchor pair spec, a layout target, an operation id
 * and an OperationResult. Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.UUID;

public final class QueryResult implements ResultMessage {
    public final UUID requestId;
    public final AnchorPairSpec context;
    public final TouchLayoutTarget target;
    public final UUID operationId;
    public final OperationResult result;

    public QueryResult(UUID requestId, AnchorPairSpec regionSpec, TouchLayoutTarget layoutTarget, UUID operationId, OperationResult result) {
        this.requestId = requestId;
        this.context = regionSpec;
        this.target = layoutTarget;
        this.operationId = operationId;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QueryResult) {
                QueryResult other = (QueryResult) obj;
                // requestId, operationId and result are compared with their own equals, while
                // context and target go through Equality.areEqual.
                if (this.requestId.equals(other.requestId) && Equality.areEqual(this.context, other.context) && Equality.areEqual(this.target, other.target) && this.operationId.equals(other.operationId) && this.result.equals(other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier order over requestId, context, target, operationId and
        // result; every field must be non-null.
        return this.result.hashCode() + ((this.operationId.hashCode() + ((this.target.hashCode() + ((this.context.hashCode() + (this.requestId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "QueryResult(requestId=" + this.requestId + ", context=" + this.context + ", target=" + this.target + ", operationId=" + this.operationId + ", result=" + this.result + ")";
    }
}
