/*
 * Wraps one control message for a single peer as a room event, with value equality over peer and
 * message, so equal sends compare and hash alike.
 */
package unnamed;

/** A control message for one peer. */
public class SendPacketEvent implements RoomEvent {
    public final ConnectionId peerId;
    public final LanMessage packet;

    public SendPacketEvent(ConnectionId peerId, LanMessage packet) {
        this.peerId = peerId;
        this.packet = packet;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SendPacketEvent && ((SendPacketEvent) o).peerId.equals(peerId) && ((SendPacketEvent) o).packet.equals(packet);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as peer * 31 + packet, using the same fields that equals
        // compares.
        return peerId.hashCode() * 31 + packet.hashCode();
    }
}
