/*
 * Identifies one direction contact by its session, control and contact ids, so that a contact can
 * be matched against a stored record and used as a hash key.
 */
package unnamed;

import java.util.UUID;

/** A direction contact handle: owning session, control and contact id. */
public final class DirectionKey {
    public final UUID sessionId;
    public final UUID controlId;
    public final UUID contactId;

    public DirectionKey(UUID sessionId, UUID controlId, UUID contactId) {
        this.sessionId = sessionId;
        this.controlId = controlId;
        this.contactId = contactId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectionKey)) return false;
        DirectionKey k = (DirectionKey) o;
        // sessionId and contactId are compared with equals directly, so either being null throws
        // here; only controlId may be null, through Objects.equals.
        return sessionId.equals(k.sessionId) && java.util.Objects.equals(controlId, k.controlId) && contactId.equals(k.contactId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sessionId, controlId, contactId);
    }
}
