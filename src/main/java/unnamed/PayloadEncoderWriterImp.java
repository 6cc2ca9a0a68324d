package unnamed;

/**
 * Writes LAN video payload bytes in the layout ByteReader reads. With a null buffer it only counts,
 * so a first pass can size the array of the second.
 */
public final class PayloadEncoderWriterImp {
    public final byte kind;
    public final byte[] buffer;
    public int size;

    public PayloadEncoderWriterImp(byte[] buffer, byte kind) {
        this.kind = kind;
        this.buffer = buffer;
    }

    /** The low 8 bits of value. */
    public void writeByte(int value) {
        if (buffer != null) {
            buffer[size] = (byte) value;
        }
        size++;
    }

    /** The low 24 bits as R, G, B. */
    public void writeColor(int color) {
        writeByte(color >>> 16);
        writeByte(color >>> 8);
        writeByte(color);
    }
}
