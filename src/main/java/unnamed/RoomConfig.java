package unnamed;

import cn.taldelix.nova.lan.HostCaptureOpener;
import java.util.UUID;

/**
 * What the hosted room plays: room id, the system (kind), its seat count (bits), a slot value
 * (1..32767), the seats taken on this device (value), the game's digest and the capture opener.
 */
public final class RoomConfig {
    public final UUID roomId;
    public final int kind;
    public final int bits;
    public final int slot;
    public final int value;
    public final String digest;
    public final HostCaptureOpener selector;

    public RoomConfig(UUID roomId, int kind, int bits, int slot, int value, String digest, HostCaptureOpener selector) {
        this.roomId = roomId;
        this.kind = kind;
        this.bits = bits;
        this.slot = slot;
        this.value = value;
        this.digest = digest;
        this.selector = selector;
    }
}
