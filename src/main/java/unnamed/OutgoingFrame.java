package unnamed;

/** A control message the room sends to one peer (see SendPacketEvent). */
public final class OutgoingFrame extends SendPacketEvent {
    public OutgoingFrame(ConnectionId peerId, LanMessage packet) {
        super(peerId, packet);
    }
}
