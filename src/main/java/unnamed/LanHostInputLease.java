/*
 * Immutable lease value tying a room generation UUID, a grant number, a peer and a slot. equals
 * and hashCode both cover all four.
 */
package unnamed;

import java.util.UUID;

public final class LanHostInputLease {
    public final UUID roomGeneration;
    public final long grant;
    public final ConnectionId peer;
    public final int slot;

    public LanHostInputLease(UUID roomGeneration, long grant, ConnectionId peer, int slot) {
        this.roomGeneration = roomGeneration;
        this.grant = grant;
        this.peer = peer;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LanHostInputLease)) {
            return false;
        } else {
            LanHostInputLease lease = (LanHostInputLease) other;
            // roomGeneration and peer are dereferenced directly and the constructor does not check
            // them, so a null in either makes equals and hashCode throw.
            if (!this.roomGeneration.equals(lease.roomGeneration)) {
                return false;
            } else if (this.grant != lease.grant) {
                return false;
            } else if (!this.peer.equals(lease.peer)) {
                return false;
            } else {
                return this.slot == lease.slot;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash starts from the UUID hash times 31, folds in grant and then peer, and adds slot
        // last with no multiply.
        int result = this.roomGeneration.hashCode() * 31;
        result = ErrnoFormatter.hashLong(this.grant, result, 31);
        result = (this.peer.hashCode() + result) * 31;
        return Integer.hashCode(this.slot) + result;
    }

    @Override
    public final String toString() {
        return "LanHostInputLease(roomGeneration=" + this.roomGeneration + ", grant=" + this.grant + ", peer=" + this.peer + ", slot=" + this.slot + ")";
    }
}
