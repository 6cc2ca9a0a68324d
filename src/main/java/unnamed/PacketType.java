package unnamed;

/**
 * Kinds of LAN messages. On the wire a message is a 4-byte big-endian length (type byte plus
 * payload), the type code, then the payload (LanMessage.encode). The code switches on ordinals
 * (host: 3 input, 7 ping, 8 pong, 11 seat request, 12 options; guest: 1 welcome, 2 reject, 4/5
 * media, 6 room closed, 7 ping, 9 seat, 14/15 identity), so the order is fixed. payloadLength is
 * the size a guest's control message must have; expectedLength the size of an identity body.
 */
public enum PacketType implements PacketKind {
    HELLO(null, null),
    WELCOME(null, null),
    REJECT(null, null),
    INPUT_STATE(null, null),
    VIDEO_FRAME(null, null),
    AUDIO_CHUNK(null, null),
    ROOM_CLOSED(null, null),
    PING(10, null),
    PONG(10, null),
    SEAT_CHANGED(null, null),
    SESSION_CHANGED(null, null),
    SEAT_REQUEST(2, null),
    MEDIA_OPTIONS(null, null),
    CAPABILITY_PROBE(null, null),
    CONTEXT_CHANGED(null, 81),
    CAPABILITY_SELECTION(null, 85);

    public final int typeCode;
    public final Integer payloadLength;
    public final Integer expectedLength;

    PacketType(Integer payloadLength, Integer expectedLength) {
        this.typeCode = ordinal() + 1;
        this.payloadLength = payloadLength;
        this.expectedLength = expectedLength;
    }

    public static PacketType fromCode(int code) {
        PacketType[] all = values();
        return code >= 1 && code <= all.length ? all[code - 1] : null;
    }
}
