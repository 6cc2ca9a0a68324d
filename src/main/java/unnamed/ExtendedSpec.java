package unnamed;

import java.util.UUID;

/**
 * A request for the touch-layout IO thread that writes or asks about a stored layout: a commit
 * (CommitRecord) or a status query (Query). Each implementation names its accessors its own way;
 * the defaults hand each name on to the other.
 */
public interface ExtendedSpec extends TouchLayoutSpec {
    default UUID id() {
        return getOperationId();
    }

    default UUID getOperationId() {
        return id();
    }

    default UUID requestId() {
        return getRequestId();
    }

    default UUID getRequestId() {
        return requestId();
    }

    default Object context() {
        return getContext();
    }

    default Object getContext() {
        return context();
    }

    default DraftContext targetId() {
        return (DraftContext) context();
    }

    /** The operation id a failure reply carries. */
    default UUID extra() {
        return id();
    }

    /** The layout written or asked about. */
    default TouchLayoutTarget target() {
        return this instanceof CommitRecord ? ((CommitRecord) this).request.target : ((Query) this).target;
    }

    /** A commit clears the edit it confirms; a query keeps it. */
    default WriteCondition condition() {
        return this instanceof CommitRecord ? MatchedCondition.INSTANCE : RetainedCondition.INSTANCE;
    }

    default Object payload() {
        return this instanceof CommitRecord ? ((CommitRecord) this).request.content : ((Query) this).operationId;
    }
}
