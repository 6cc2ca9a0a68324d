package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

/** The contact table of one pointer session: live contacts by id and the set of locked controls. */
public final class SyncSession {
    /** owning session id */
    public final Object executor;
    /** contact id -> ActiveContact */
    public final Object cache = new LinkedHashMap();
    /** ids of locked controls */
    public final Object pending = new LinkedHashSet();
    /** ClockIssue that closed the table, if any */
    public Object reason;
    public boolean invalidated;
    public Long lastTime;
    public Thread owner;

    public SyncSession(UUID sessionId) {
        this.executor = sessionId;
    }

    public final synchronized void claimOwner() {
        Thread t = Thread.currentThread();
        if (owner == null) {
            owner = t;
        } else if (owner != t) {
            throw new IllegalStateException("锁子状态必须固定同一owner线程");
        }
    }

    /** The live contact of this handle, or null when closed, foreign or gone. */
    public final ActiveContact findEntry(ContactId id) {
        claimOwner();
        if (invalidated || !id.sessionId.equals(executor)) {
            return null;
        }
        ActiveContact c = (ActiveContact) ((LinkedHashMap) cache).get(id.contactId);
        return c != null && c.contact.equals(id) ? c : null;
    }

    /** Equal times pass; a negative or backward time closes the table. */
    public final boolean checkTime(long time) {
        claimOwner();
        if (invalidated) {
            return false;
        }
        ClockIssue issue = time < 0 ? ClockIssue.NEGATIVE_TIME : lastTime != null && time < lastTime ? ClockIssue.CLOCK_ROLLBACK : null;
        if (issue != null) {
            if (reason == null) {
                reason = issue;
            }
            invalidated = true;
            ((LinkedHashMap) cache).clear();
            ((LinkedHashSet) pending).clear();
            return false;
        }
        lastTime = time;
        return true;
    }
}
