package unnamed;

import java.nio.ByteBuffer;

/** Body of PING and PONG: the sender's monotonic time and its last measured round trip in ms. */
public final class TimestampPayload {
    public final long timestamp;
    public final int rtt;

    public TimestampPayload(long timestamp, int rtt) {
        this.timestamp = timestamp;
        this.rtt = rtt;
    }

    public byte[] encode() {
        return ByteBuffer.allocate(12).putLong(timestamp).putInt(rtt).array();
    }

    public static TimestampPayload decode(byte[] body) {
        if (body.length != 12) return null;
        ByteBuffer b = ByteBuffer.wrap(body);
        return new TimestampPayload(b.getLong(), b.getInt());
    }
}
