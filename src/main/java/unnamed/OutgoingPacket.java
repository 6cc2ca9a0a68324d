package unnamed;

/** A packet the responder wants sent: to the group when target is null, else by unicast to target. */
public final class OutgoingPacket {
    public final byte[] packet;
    public final LanMdnsQuerySource target;

    public OutgoingPacket(byte[] packet, LanMdnsQuerySource target) {
        this.packet = packet;
        this.target = target;
    }
}
