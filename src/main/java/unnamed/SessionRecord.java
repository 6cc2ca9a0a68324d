/*
 * Immutable record of a payload stamped with a long time value, a session UUID and a parent UUID,
 * all set once in the constructor.
 */
package unnamed;

import java.util.UUID;

public final class SessionRecord {

    public final Object payload;

    public final long timestamp;

    public final UUID sessionId;

    public final UUID parentId;

    public SessionRecord(Object payload, long timestamp, UUID sessionId, UUID parentId) {
        this.payload = payload;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.parentId = parentId;
    }
}
