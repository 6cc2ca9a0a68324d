/*
 * Value key for a touch contact: equality and hashing cover all three UUIDs, so two handles match
 * only when session, control and contact all agree.
 */
package unnamed;

import java.util.UUID;

/** A contact handle: owning session, the control it is on, and its own id. */
public final class ContactId {
    public final UUID sessionId;
    public final UUID pointerId;
    public final UUID contactId;

    public ContactId(UUID sessionId, UUID pointerId, UUID contactId) {
        this.sessionId = sessionId;
        this.pointerId = pointerId;
        this.contactId = contactId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactId)) return false;
        ContactId c = (ContactId) o;
        // pointerId may be null and is compared with Objects.equals; sessionId and contactId are
        // called on directly, so this object needs both non-null.
        return sessionId.equals(c.sessionId) && java.util.Objects.equals(pointerId, c.pointerId) && contactId.equals(c.contactId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null pointerId and agrees with equals.
        return java.util.Objects.hash(sessionId, pointerId, contactId);
    }
}
