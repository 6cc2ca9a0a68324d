package unnamed;

/** Frames a packet body for the LAN stream (LanMessage's framing). */
public final class FrameCodec {
    private FrameCodec() {
    }

    /** Null when the body cannot be framed (over 8 MiB, or a fixed-size kind with another size). */
    public static MediaPacket encode(PacketType type, byte[] payload) {
        byte[] data = new LanMessage(type, payload).encode();
        return data == null ? null : new MediaPacket(type, payload, data);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) target.addSuppressed(exception);
    }
}
