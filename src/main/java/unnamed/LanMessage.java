/*
 * Holds one LAN packet kind with its raw payload and turns it into a length-prefixed frame. encode
 * rejects payloads of 8 MiB or more, and also payloads whose size differs from the kind's fixed
 * expectedLength. In both cases it reports through Log2 and returns null, so callers must check
 * for null. Hashing uses the payload's contents rather than the array reference.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class LanMessage {

   public final PacketType kind;

   public final byte[] payload;

   public LanMessage(PacketType kind, byte[] payload) {
      this.kind = kind;
      this.payload = payload;
   }

   // Frame: 4-byte length of kind byte plus payload, then the kind byte and the payload.
   public final byte[] encode() {
      byte[] data = this.payload;
      if (data.length < 8388608) {
         PacketType type = this.kind;
         // A null expectedLength means the kind accepts any payload size below the cap.
         Integer expected = type.expectedLength;
         if (expected != null && data.length != expected) {
            Log2.report("LAN 身份能力负载长度不匹配");
            return null;
         } else {
            // Example: a 3-byte payload gives an 8-byte buffer holding a big-endian length of 4
            // (kind byte plus payload), then the type code cut to one byte, then the three payload
            // bytes.
            ByteBuffer buffer = ByteBuffer.allocate(data.length + 4 + 1);
            buffer.putInt(data.length + 1);
            buffer.put((byte)type.typeCode);
            buffer.put(data);
            return buffer.array();
         }
      } else {
         Log2.report("LAN 消息超出 8 MiB");
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null ? false : (LanMessage.class.equals(other.getClass()) ? (this.kind != ((LanMessage)other).kind ? false : (!AddressUtils.areEqual(this.payload, ((LanMessage)other).payload) ? false : true)) : false)) {
         return true;
      }

      return false;
   }
   @Override
   public int hashCode() {
      int kindHash = this.kind.hashCode();
      return Arrays.hashCode(this.payload) + kindHash * 31;
   }

   @Override
   public String toString() {
      String payloadText = Arrays.toString(this.payload);
      return "LanMessage(kind=" + this.kind + ", payload=" + payloadText + ")";
   }
}
