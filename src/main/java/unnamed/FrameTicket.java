package unnamed;

/**
 * Where a decoded frame came from: the manager (owner is its stateLock), session, connection,
 * attempt, media and the frame's stamp. LanConnectionManager.isCurrentFrame checks each.
 */
public final class FrameTicket {
    public final Object owner;
    public final java.util.UUID sessionId;
    public final Object connection;
    public final Object attempt;
    public final Object media;
    public final Object frame;

    public FrameTicket(Object owner, java.util.UUID sessionId, Object connection, Object attempt, Object media, Object frame) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.connection = connection;
        this.attempt = attempt;
        this.media = media;
        this.frame = frame;
    }

    /** The ticket a preview holder carries (LanClient.captureFrame): its store holds the owner uuid and the frame stamp. */
    public FrameTicket(StatefulValueHolder holder) {
        this(holder.payload, (java.util.UUID) ((Store) holder.invalidated).second, holder.metrics, holder.resolver, holder.style,
                ((Store) holder.invalidated).third);
    }
}
