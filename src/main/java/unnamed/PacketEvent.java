package unnamed;

/** A control message received by the guest. */
public final class PacketEvent implements RttEvent {
    public final PacketType type;
    public final byte[] data;

    public PacketEvent(PacketType type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
