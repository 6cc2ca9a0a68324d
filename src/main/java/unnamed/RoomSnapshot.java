/*
 * Holds one room's state in final fields and compares it field by field, so two snapshots with the
 * same contents count as equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** A room's state: closed and why, guests still in the handshake, its status and its joined guests (SessionInfo). */
public final class RoomSnapshot {
    public final boolean closed;
    public final String reason;
    public final int pending;
    public final LanHostStatusHolder status;
    public final List entries;
    /** Same as entries. */
    public final List sessions;

    public RoomSnapshot(boolean closed, String reason, int pending, LanHostStatusHolder status, List entries) {
        this.closed = closed;
        this.reason = reason;
        this.pending = pending;
        this.status = status;
        this.entries = entries;
        // sessions is the same list object as entries, so a change made through one shows in the
        // other.
        this.sessions = entries;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoomSnapshot)) return false;
        RoomSnapshot s = (RoomSnapshot) o;
        // sessions is left out because it is always the entries list; reason and status may be
        // null, but entries must not be.
        return closed == s.closed && pending == s.pending && Objects.equals(reason, s.reason) && Objects.equals(status, s.status) && entries.equals(s.entries);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal snapshots hash alike.
        return Objects.hash(closed, reason, pending, status, entries);
    }

    @Override
    public String toString() {
        return "RoomSnapshot(closed=" + closed + ", reason=" + reason + ", pending=" + pending + ", status=" + status + ", entries=" + entries + ")";
    }
}
