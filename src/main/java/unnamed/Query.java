/*
 * Immutable ExtendedSpec value made of a request id, a query context, a touch layout target and an
 * operation id. Getters expose the two ids and the context, and the target is reachable only
 * through the field. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.UUID;

public final class Query implements ExtendedSpec {
    public final UUID requestId;
    public final QueryContext context;
    public final TouchLayoutTarget target;
    public final UUID operationId;

    public Query(UUID uuid, QueryContext queryContext, TouchLayoutTarget touchLayoutTarget, UUID uuid2) {
        // Only context and target are checked for null here. equals and hashCode dereference
        // requestId and operationId, so a null id throws once the query is compared or hashed.
        queryContext.getClass();
        touchLayoutTarget.getClass();
        this.requestId = uuid;
        this.context = queryContext;
        this.target = touchLayoutTarget;
        this.operationId = uuid2;
    }

    @Override // unnamed.ExtendedSpec
    public final UUID getOperationId() {
        return this.operationId;
    }

    @Override // unnamed.ExtendedSpec
    public final UUID getRequestId() {
        return this.requestId;
    }

    @Override // unnamed.ExtendedSpec
    public final QueryContext getContext() {
        return this.context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The ids are compared with UUID.equals directly; context and target go through
            // Equality.areEqual.
            return (obj instanceof Query) && this.requestId.equals(((Query) obj).requestId) && Equality.areEqual(this.context, ((Query) obj).context) && Equality.areEqual(this.target, ((Query) obj).target) && this.operationId.equals(((Query) obj).operationId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds requestId, context, target and operationId in that order with multiplier 31,
        // matching the fields equals compares.
        return this.operationId.hashCode() + ((this.target.hashCode() + ((this.context.hashCode() + (this.requestId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        UUID uuid = this.requestId;
        QueryContext queryContext = this.context;
        TouchLayoutTarget touchLayoutTarget = this.target;
        UUID uuid2 = this.operationId;
        StringBuilder sb = new StringBuilder("Query(requestId=");
        sb.append(uuid);
        sb.append(", context=");
        sb.append(queryContext);
        sb.append(", target=");
        sb.append(touchLayoutTarget);
        sb.append(", operationId=");
        sb.append(uuid2);
        sb.append(")");
        return sb.toString();
    }
}
