/*
 * Holds one pointer session's direction contacts by contact id and binds every lookup to one owner
 * thread; findRecord returns a record only while the state is open and the key's session matches.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/** The direction contacts of one pointer session, by contact id. */
public final class DirectionPadState {
    public static final List validDirections = Collections.unmodifiableList(Arrays.asList(MagicValue.UP, MagicValue.DOWN, MagicValue.LEFT, MagicValue.RIGHT));

    public final UUID sessionId;
    public final LinkedHashMap contacts = new LinkedHashMap();
    public boolean closed;
    public Thread owner;

    public DirectionPadState(UUID sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The first caller becomes owner for good; a call from any other thread afterwards throws.
     */
    public final synchronized void claimOwner() {
        Thread t = Thread.currentThread();
        if (owner == null) {
            owner = t;
        } else if (owner != t) {
            throw new IllegalStateException("方向子状态必须固定同一owner线程");
        }
    }

    public final DirectionRecord findRecord(DirectionKey key) {
        claimOwner();
        if (closed || !key.sessionId.equals(sessionId)) {
            return null;
        }
        DirectionRecord r = (DirectionRecord) contacts.get(key.contactId);
        // The stored record's whole key must match, so the same contact id under another control
        // gives null.
        return r != null && r.key.equals(key) ? r : null;
    }
}
