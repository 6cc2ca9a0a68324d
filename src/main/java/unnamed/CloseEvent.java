/*
 * A room event value asking that one peer be closed; reason and finalPacket may be null, and
 * equality and hashing cover all three fields.
 */
package unnamed;

/** Closes one peer for a reason, after sending finalPacket when there is one. */
public class CloseEvent implements RoomEvent {
    public final ConnectionId peerId;
    public final String reason;
    public final LanMessage finalPacket;

    public CloseEvent(ConnectionId peerId, String reason, LanMessage finalPacket) {
        this.peerId = peerId;
        this.reason = reason;
        this.finalPacket = finalPacket;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, so a subclass instance never equals a plain CloseEvent
        // even with equal fields; peerId is compared directly and must not be null.
        return o != null && o.getClass() == getClass() && ((CloseEvent) o).peerId.equals(peerId)
                && java.util.Objects.equals(((CloseEvent) o).reason, reason) && java.util.Objects.equals(((CloseEvent) o).finalPacket, finalPacket);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(peerId, reason, finalPacket);
    }
}
