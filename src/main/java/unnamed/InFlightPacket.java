package unnamed;

/** A media packet being written, with how many of its bytes are out. */
public final class InFlightPacket {
    public final MediaPacket packet;
    public long offset;

    public InFlightPacket(MediaPacket packet, long offset) {
        this.packet = packet;
        this.offset = offset;
    }
}
