/*
 * Value reply to a commit. Equality and hashing cover request id, context and outcome through the
 * Objects helpers, so null fields compare and hash without throwing.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

/** Reply to a commit: what publishing its layout to the store gave. */
public final class TargetResult implements ReplyResult {
    public final UUID requestId;
    public final CommitContext context;
    public final PublishOutcome outcome;

    public TargetResult(UUID requestId, CommitContext context, PublishOutcome outcome) {
        this.requestId = requestId;
        this.context = context;
        this.outcome = outcome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetResult)) return false;
        TargetResult o = (TargetResult) other;
        return Objects.equals(requestId, o.requestId) && Objects.equals(context, o.context) && Objects.equals(outcome, o.outcome);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, context, outcome);
    }

    @Override
    public String toString() {
        // The text is printed under the label Committed, not under the class name.
        return "Committed(requestId=" + requestId + ", context=" + context + ", outcome=" + outcome + ")";
    }
}
