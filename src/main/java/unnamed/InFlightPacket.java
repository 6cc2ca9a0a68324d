package unnamed;

/** A media packet being written: how many of its bytes are out, and when it was taken. */
public final class InFlightPacket {
    public final MediaPacket packet;
    public int offset;
    public final long timestamp;

    public InFlightPacket(MediaPacket packet, long timestamp) {
        this.packet = packet;
        this.timestamp = timestamp;
    }
}
