/*
 * Holds one packet as a value: an epoch, a PacketType, raw bytes, an audio frame count, optional
 * RecoveryInfo, a key flag and an opaque video reference. equals, hashCode and toString handle the
 * byte array by content through java.util.Arrays, not by reference. Two packets with equal
 * contents in separate arrays are therefore equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class Packet {
    public final long epoch;
    public final PacketType kind;
    public final byte[] bytes;
    public final int audioFrames;
    public final RecoveryInfo recovery;
    public final boolean isKey;
    public final Object videoReference;

    public Packet(long epoch, PacketType kind, byte[] bytes, int audioFrames, RecoveryInfo recovery, boolean isKey, Object videoReference) {
        // Rejects a null kind or videoReference with NullPointerException. bytes and recovery may
        // be null.
        kind.getClass();
        videoReference.getClass();
        this.epoch = epoch;
        this.kind = kind;
        // The array is stored as given, not copied. Later writes to the caller's array change this
        // packet's equality and hash.
        this.bytes = bytes;
        this.audioFrames = audioFrames;
        this.recovery = recovery;
        this.isKey = isKey;
        this.videoReference = videoReference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Packet)) {
                return false;
            }
            Packet packet = (Packet) obj;
            // kind is compared by reference, recovery through Equality.areEqual, and
            // videoReference through its own equals.
            if (this.epoch != packet.epoch || this.kind != packet.kind || !Arrays.equals(this.bytes, packet.bytes) || this.audioFrames != packet.audioFrames || !Equality.areEqual(this.recovery, packet.recovery) || this.isKey != packet.isKey || !this.videoReference.equals(packet.videoReference)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.epoch) * 31;
        int hashCode2 = (this.kind.hashCode() + hashCode) * 31;
        int hashCode3 = (Arrays.hashCode(this.bytes) + hashCode2) * 31;
        int frames = this.audioFrames;
        int hashCode4 = HashUtil.hashInt(frames, hashCode3, 31);
        RecoveryInfo recoveryInfo = this.recovery;
        // isKey is mixed in through HashUtil.hashBoolean, and videoReference's hash is added last
        // without a further multiply.
        return this.videoReference.hashCode() + HashUtil.hashBoolean((hashCode4 + (recoveryInfo == null ? 0 : recoveryInfo.hashCode())) * 31, 31, this.isKey);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every element, as in [1, 2, 3], so large payloads give long
        // strings. A null array prints as null.
        String arrays = Arrays.toString(this.bytes);
        long epoch = this.epoch;
        PacketType packetType = this.kind;
        int frames = this.audioFrames;
        RecoveryInfo recoveryInfo = this.recovery;
        boolean key = this.isKey;
        Object reference = this.videoReference;
        StringBuilder sb = new StringBuilder("Packet(epoch=");
        sb.append(epoch);
        sb.append(", kind=");
        sb.append(packetType);
        sb.append(", bytes=");
        sb.append(arrays);
        sb.append(", audioFrames=");
        sb.append(frames);
        sb.append(", recovery=");
        sb.append(recoveryInfo);
        sb.append(", isKey=");
        sb.append(key);
        sb.append(", videoReference=");
        sb.append(reference);
        sb.append(")");
        return sb.toString();
    }
}
