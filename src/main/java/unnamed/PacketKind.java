package unnamed;

/** The media kinds among PacketType, as the media queue names them. */
public interface PacketKind {
    PacketType VIDEO_FRAME = PacketType.VIDEO_FRAME;
    PacketType AUDIO_CHUNK = PacketType.AUDIO_CHUNK;
}
