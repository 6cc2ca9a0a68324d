package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Splits a guest's control stream into messages (LanMessage framing: 4-byte length of type byte and
 * payload, the type code, the payload) and hands each to a callback. A frame is 1..1025 bytes long
 * (FrameDecoder's budget); an unknown type or length refuses the stream.
 */
public final class ControlFrameReader {
    private byte[] buffer = new byte[0];

    public boolean decode(byte[] chunk, ValueTransform onMessage) {
        byte[] data = buffer.length == 0 ? chunk : concat(buffer, chunk);
        int at = 0;
        while (data.length - at >= 4) {
            int length = ByteBuffer.wrap(data, at, 4).getInt();
            if (length < 1 || length > 1025) {
                buffer = new byte[0];
                return false;
            }
            if (data.length - at - 4 < length) break;
            PacketType type = PacketType.fromCode(data[at + 4] & 0xff);
            if (type == null) {
                buffer = new byte[0];
                return false;
            }
            byte[] body = Arrays.copyOfRange(data, at + 5, at + 4 + length);
            at += 4 + length;
            onMessage.invoke(new LanMessage(type, body));
        }
        buffer = at == data.length ? new byte[0] : Arrays.copyOfRange(data, at, data.length);
        return true;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
