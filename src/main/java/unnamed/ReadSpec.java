/*
 * Describes one request to read a session's layouts, holding its request id, the session and an
 * opaque payload. It answers the TouchLayoutSpec queries, with the session serving as the target,
 * and compares by value over all three fields.
 */
package unnamed;

/** A read of the layouts of a session. */
public final class ReadSpec implements TouchLayoutSpec {
    public final java.util.UUID requestId;
    public final LayoutSession session;
    public final Object payload;

    public ReadSpec(java.util.UUID requestId, LayoutSession session, Object payload) {
        this.requestId = requestId;
        this.session = session;
        this.payload = payload;
    }

    @Override
    public java.util.UUID requestId() {
        return requestId;
    }

    @Override
    public DraftContext targetId() {
        // The session is handed back as the DraftContext target, so a LayoutSession has to be
        // usable as one.
        return session;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadSpec)) return false;
        ReadSpec o = (ReadSpec) other;
        // Objects.equals tolerates null in any field, so two specs with null payloads still match
        // when their ids and sessions match.
        return java.util.Objects.equals(requestId, o.requestId) && java.util.Objects.equals(session, o.session) && java.util.Objects.equals(payload, o.payload);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(requestId, session, payload);
    }

    @Override
    public String toString() {
        return "ReadSpec(" + "requestId=" + requestId + ", " + "session=" + session + ", " + "payload=" + payload + ")";
    }
}
