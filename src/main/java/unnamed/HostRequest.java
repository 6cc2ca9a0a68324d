package unnamed;

import java.util.UUID;

/**
 * HostingManager's published session: its native handle, the room id it was offered under, the slot
 * bits and the local mask.
 */
public final class HostRequest {
    public final NativeHandle handle;
    public final UUID id;
    public final int bits;
    public final int mask;

    public HostRequest(NativeHandle handle, UUID id, int bits, int mask) {
        this.handle = handle;
        this.id = id;
        this.bits = bits;
        this.mask = mask;
    }
}
