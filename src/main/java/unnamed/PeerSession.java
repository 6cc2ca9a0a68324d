package unnamed;

/**
 * One accepted guest on the host's IO thread: its socket, its outbox, and the readers of its
 * control stream. closedEpoch is when it was marked closing (with closeReason), null while open.
 */
public final class PeerSession {
    public final ConnectionId connectionId;
    public final Connection connection;
    public final Outbox outbox = new Outbox();
    public final FrameDecoder scanner = new FrameDecoder();
    public final ControlFrameReader decoder = new ControlFrameReader();
    public Long closedEpoch;
    public String closeReason;

    public PeerSession(ConnectionId connectionId, Connection connection) {
        this.connectionId = connectionId;
        this.connection = connection;
    }
}
