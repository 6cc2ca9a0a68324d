package unnamed;

/** Big-endian reader over a LAN payload; reading past the end throws FormatError. */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /** One unsigned byte. */
    public int readByte() {
        if (position >= data.length) {
            throw FormatError.INSTANCE;
        }
        return data[position++] & 0xff;
    }

    /** Two bytes, high first, unsigned. */
    public int readShort() {
        return readByte() << 8 | readByte();
    }

    public int readInt() {
        return readShort() << 16 | readShort();
    }

    /** A scale stored in thousandths, 1 to 65535. */
    public double readScale() {
        int value = readShort();
        if (value == 0) {
            throw FormatError.INSTANCE;
        }
        return value / 1000.0;
    }

    /** An RGB color of three bytes, made opaque. */
    public int readColor() {
        return 0xff000000 | readByte() << 16 | readByte() << 8 | readByte();
    }
}
