package unnamed;

/**
 * A LAN packet ready to queue: its kind, the framed bytes as they go on the wire (data) and the
 * body (payload). Video bodies carry the key-frame flag in byte 1; audio bodies a 7-byte header
 * (u32 sample rate, u8 channels, u16 frames), so count, samples and duration are its frames.
 */
public final class MediaPacket {
    public final PacketType kind;
    public final PacketType tag;
    public final PacketType type;
    public final byte[] data;
    public final byte[] payload;
    public final boolean keyFrame;
    public final boolean keyframe;
    public final int count;
    public final int samples;
    public final int duration;
    /** Guest side: receive order, stream and decoder configuration the packet belongs to. */
    public final long sequence;
    public final long streamId;
    public final int configVersion;
    public final RecoveryInfo recovery;

    public MediaPacket(PacketType kind, byte[] payload, byte[] data) {
        this(kind, payload, data, 0L, 0L, 0, null);
    }

    public MediaPacket(PacketType kind, byte[] payload, byte[] data, long sequence, long streamId, int configVersion, RecoveryInfo recovery) {
        this.kind = kind;
        this.tag = kind;
        this.type = kind;
        this.payload = payload;
        this.data = data;
        boolean key = kind == PacketType.VIDEO_FRAME && payload.length > 1 && payload[1] != 0;
        this.keyFrame = key;
        this.keyframe = key;
        int frames = kind == PacketType.AUDIO_CHUNK && payload.length >= 7 ? ((payload[5] & 0xff) << 8) | (payload[6] & 0xff) : 0;
        this.count = frames;
        this.samples = frames;
        this.duration = frames;
        this.sequence = sequence;
        this.streamId = streamId;
        this.configVersion = configVersion;
        this.recovery = recovery;
    }

    @Override
    public String toString() {
        return "MediaPacket(kind=" + kind + ", bytes=" + data.length + ", keyFrame=" + keyFrame + ", frames=" + count + ")";
    }
}
