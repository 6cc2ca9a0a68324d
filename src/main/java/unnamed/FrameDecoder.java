/*
 * Counts length-prefixed frames in a byte stream. Each frame is a 4-byte big-endian length
 * followed by that many body bytes, which are skipped. The three fields keep their state between
 * feed calls, so a header or a body can be split across chunks.
 */
package unnamed;

public final class FrameDecoder {

    /**
     * headerBytes counts the header bytes read so far, headerValue accumulates them, and remaining
     * is the number of body bytes still to skip.
     */
    public int headerBytes = 0;
    public long headerValue = 0;
    public int remaining = 0;

    /**
     * @return packetCount，若任一包超限则返回 0
     */
    public final int feed(int len, int maxPackets, byte[] rawBuffer) {
        int packetCount = 0;
        int index = 0;
        while (index < len) {
            if (remaining == 0) {
                // Shifts each byte in big-endian. For example, bytes 00 00 01 00 give 256.
                headerValue = (headerValue << 8) | (rawBuffer[index++] & 0xFFL);
                if (++headerBytes == 4) {
                    long declared = headerValue;
                    // Declared lengths from 1 to 1025 are accepted. A length of zero is rejected,
                    // so every frame has at least one body byte.
                    if (declared < 1 || declared >= 1026L) {
                        Logger.fail("入站控制长度超出预算");
                        return 0;
                    }
                    remaining = (int) declared;
                    headerBytes = 0;
                    headerValue = 0;
                }
            } else {
                // 按剩余长度批量吸收，而非逐字节
                int toSkip = Math.min(remaining, len - index);
                remaining -= toSkip;
                index += toSkip;
                if (remaining == 0) {
                    // Only frames completed in this call are counted. A frame that began earlier
                    // is counted in the call where it ends.
                    packetCount++;
                    if (packetCount > maxPackets) {
                        Logger.fail("单轮控制消息超过32包");
                        return 0;
                    }
                }
            }
        }
        return packetCount;
    }
}
