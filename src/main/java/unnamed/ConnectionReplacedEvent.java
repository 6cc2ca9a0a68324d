package unnamed;

/** The older connection of a guest that connected again: it is closed like any CloseEvent. */
public final class ConnectionReplacedEvent extends CloseEvent {
    public ConnectionReplacedEvent(ConnectionId peerId, String reason, LanMessage finalPacket) {
        super(peerId, reason, finalPacket);
    }
}
