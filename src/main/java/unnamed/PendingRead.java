/*
 * Read status that names a pending read by its request UUID and the layout session it belongs to;
 * equality, hash and text use both fields through java.util.Objects, so either may be null.
 */
package unnamed;

public final class PendingRead implements ReadStatus {
    public final java.util.UUID requestId;
    public final LayoutSession session;

    public PendingRead(java.util.UUID requestId, LayoutSession session) {
        this.requestId = requestId;
        this.session = session;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingRead)) return false;
        PendingRead o = (PendingRead) other;
        // Two reads with the same UUID but different sessions are not equal.
        return java.util.Objects.equals(requestId, o.requestId) && java.util.Objects.equals(session, o.session);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(requestId, session);
    }

    @Override
    public String toString() {
        return "PendingRead(" + "requestId=" + requestId + ", " + "session=" + session + ")";
    }
}
