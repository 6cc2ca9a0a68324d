/*
 * Pairs a commit context with its request. It reports the request's id as both its own id and its
 * request id, and compares, hashes and prints by both parts.
 */
package unnamed;

import java.util.UUID;

public final class CommitRecord implements ExtendedSpec {

    public final CommitContext context;
    public final CommitRequest request;

    public CommitRecord(CommitContext context, CommitRequest request) {
        // Fails fast with a NullPointerException when context is null; request is stored as given.
        context.getClass();
        this.context = context;
        this.request = request;
    }

    @Override
    public final UUID id() {
        return this.request.id;
    }

    @Override
    public final UUID requestId() {
        return this.request.id;
    }

    @Override
    public final CommitContext context() {
        return this.context;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommitRecord)) {
            return false;
        } else {
            CommitRecord that = (CommitRecord) other;
            // Context is compared through Equality.areEqual, while request is compared with its
            // own equals.
            if (!Equality.areEqual(this.context, that.context)) {
                return false;
            } else if (!this.request.equals(that.request)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: context hash 2 and request hash 5 give 2*31+5 = 67.
        return (this.context.hashCode() * 31) + this.request.hashCode();
    }

    @Override
    public String toString() {
        return "Commit(context=" + this.context + ", request=" + this.request + ")";
    }
}
