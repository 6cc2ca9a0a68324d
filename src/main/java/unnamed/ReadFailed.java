/*
 * A request result recording which request's read failed, the draft context it belonged to and the
 * thrown exception. Equality compares all three null-safely. An exception class that does not
 * define its own equals compares by identity, so two results then match only when they hold the
 * same exception object.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

/** A read of the touch-layout IO thread that threw. */
public final class ReadFailed implements RequestResult {
    public final UUID requestId;
    public final DraftContext context;
    public final Exception error;

    public ReadFailed(UUID requestId, DraftContext context, Exception error) {
        this.requestId = requestId;
        this.context = context;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadFailed)) return false;
        ReadFailed o = (ReadFailed) other;
        return Objects.equals(requestId, o.requestId) && Objects.equals(context, o.context) && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, context, error);
    }

    @Override
    public String toString() {
        return "ReadFailed(requestId=" + requestId + ", context=" + context + ", error=" + error + ")";
    }
}
