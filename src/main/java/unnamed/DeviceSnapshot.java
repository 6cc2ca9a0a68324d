package unnamed;

import java.util.UUID;

/** A tracked device: the session id it got when first seen, when it connected, and its info. */
public final class DeviceSnapshot {
    public final UUID sessionId;
    public final long connectedAt;
    public final DeviceInfo info;

    public DeviceSnapshot(UUID sessionId, long connectedAt, DeviceInfo info) {
        this.sessionId = sessionId;
        this.connectedAt = connectedAt;
        this.info = info;
    }
}
