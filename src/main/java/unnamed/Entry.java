/*
 * Pairs one PendingQuery2 ticket with the room found for it, if any, and whether it has been
 * attempted; room and attempted stay mutable. equals, hashCode and toString all cover all three
 * fields.
 */
package unnamed;

public final class Entry {
    public final PendingQuery2 ticket;
    public LanDiscoveredRoom room;
    public boolean attempted;

    public Entry(PendingQuery2 ticket) {
        this.ticket = ticket;
        room = null;
        attempted = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Entry) {
                Entry other = (Entry) o;
                if (ticket.equals(other.ticket) && pn0.e(room, other.room) && attempted == other.attempted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ticket.hashCode() * 31;
        LanDiscoveredRoom room = this.room;
        // The hash is (ticket hash * 31 + room hash, or 0 when room is null) * 31 + the hash of
        // attempted.
        int withRoom = (result + (room == null ? 0 : room.hashCode())) * 31;
        return Boolean.hashCode(attempted) + withRoom;
    }

    @Override
    public final String toString() {
        LanDiscoveredRoom room = this.room;
        boolean attempted = this.attempted;
        return "Entry(ticket=" + ticket + ", room=" + room + ", attempted=" + attempted + ")";
    }
}
