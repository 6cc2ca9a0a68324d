package unnamed;

/** The frame an outbox is writing: the packet, bytes still to write, and when it was queued. */
public final class PendingFrame {
    public final MediaPacket packet;
    public int remaining;
    public final long timestamp;

    public PendingFrame(MediaPacket packet, int remaining, long timestamp) {
        this.packet = packet;
        this.remaining = remaining;
        this.timestamp = timestamp;
    }
}
