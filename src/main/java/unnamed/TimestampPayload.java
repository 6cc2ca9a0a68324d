package unnamed;

import java.nio.ByteBuffer;

/** Body of PING and PONG: the host's clock and a count (an unsigned short on the wire). */
public final class TimestampPayload {
    public final long timestamp;
    public final int rtt;

    public TimestampPayload(long timestamp, int rtt) {
        this.timestamp = timestamp;
        this.rtt = rtt;
    }

    public byte[] encode() {
        return ByteBuffer.allocate(10).putLong(timestamp).putShort((short) Math.max(0, Math.min(rtt, 65535))).array();
    }

    public static TimestampPayload decode(byte[] body) {
        if (body.length != 10) return null;
        ByteBuffer b = ByteBuffer.wrap(body);
        return new TimestampPayload(b.getLong(), b.getShort() & 0xffff);
    }
}
