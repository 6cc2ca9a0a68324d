/*
 * Writes values as big-endian bytes into a caller-supplied buffer, advancing position once per
 * byte. Every multi-byte writer goes through writeByte, so the mode cap and the null-buffer check
 * apply to all of them. With a null buffer only position advances, which gives the byte count
 * without storing anything.
 */
package unnamed;

import java.util.UUID;

public final class PayloadWriter {

  public final byte[] buffer;
  public final byte mode;
  public int position;

  public PayloadWriter(byte[] buffer, byte mode) {
    this.mode = mode;
    this.buffer = buffer;
  }

  public void writeByte(int i) {
    switch (mode) {
      case 0:
        // Mode 0 applies no size cap.
        if (this.buffer != null) {
          this.buffer[position] = (byte) i;
        }
        position++;
        return;
      default:
        // Other modes cap the payload at 512 KiB.
        if (position < 524288) {
          if (this.buffer != null) {
            this.buffer[position] = (byte) i;
          }
          position++;
        } else {
          Requirements.fail("payload超过512KiB");
        }
    }
  }

  /** The low 24 bits as R, G, B. */
  public void writeColor(int color) {
    // writeByte keeps only the low 8 bits, so 0x123456 writes 0x12, 0x34, 0x56, and bits above 23
    // are dropped.
    writeByte(color >>> 16);
    writeByte(color >>> 8);
    writeByte(color);
  }

  public void writeShort(int i) {
    if (!(i >= 0 && i < 65536)) {
      Requirements.fail("Failed requirement.");
      return;
    }

    writeByte(i >>> 8);
    writeByte(i);
  }

  public void writeInt(int i) {
    writeByte(i >>> 24);
    writeByte(i >>> 16);
    writeByte(i >>> 8);
    writeByte(i);
  }

  public void writeLong(long l) {
    int j = 56;

    // The shift steps down from 56 by 8, so the bytes go out most significant first.
    for (int i = Progressions.lastElement(56, 0, -8); j >= i; ) {
      int shift = (int) (l >>> j);
      writeByte(shift);
      if (j == i) {
        break;
      }
      j -= 8;
    }

  }

  public void writeDouble(double d) {
    writeLong(Double.doubleToRawLongBits(d));
  }

  public void writeString(String str) {
    // The character count and the encoded byte count must each be at most 256. A two-byte length
    // then precedes the raw bytes.
    if (!(str.length() <= 256)) {
      Requirements.fail("Failed requirement.");
      return;
    }
    byte[] bytes = str.getBytes(TextEncoding.PAYLOAD_CHARSET);
    if (!(bytes.length <= 256)) {
      Requirements.fail("Failed requirement.");
      return;
    }

    writeShort(bytes.length);

    int i, l;
    byte current;
    for (i = 0, l = bytes.length; i < l; writeByte(current)) {
      current = bytes[i];
      ++i;
    }

  }

  public void writeUuid(UUID uuid) {
    writeLong(uuid.getMostSignificantBits());
    writeLong(uuid.getLeastSignificantBits());
  }

}
