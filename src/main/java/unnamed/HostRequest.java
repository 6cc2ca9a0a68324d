package unnamed;

import java.util.UUID;

/**
 * A request to host: HostingManager's published session (native handle, room id, slot bits and
 * local mask), or the room controller's start (its cancellable task and the room's display name).
 */
public final class HostRequest {
    public final NativeHandle handle;
    public final UUID id;
    public final int bits;
    public final int mask;
    public final SignalTask task;
    public final String displayName;

    public HostRequest(NativeHandle handle, UUID id, int bits, int mask) {
        this.handle = handle;
        this.id = id;
        this.bits = bits;
        this.mask = mask;
        this.task = null;
        this.displayName = null;
    }

    public HostRequest(SignalTask task, String displayName) {
        this.handle = null;
        this.id = null;
        this.bits = 0;
        this.mask = 0;
        this.task = task;
        this.displayName = displayName;
    }
}
