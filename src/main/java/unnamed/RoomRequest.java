package unnamed;

import java.util.UUID;

/**
 * One activity instance of a window: the window id plus a fresh instance id per creation, so a
 * token held by an earlier instance of the same window no longer counts as current.
 */
public final class RoomRequest extends WindowDescriptor {
    public final UUID windowId;
    public final UUID instanceId;

    public RoomRequest(UUID windowId, UUID instanceId) {
        super(windowId);
        instanceId.getClass();
        this.windowId = windowId;
        this.instanceId = instanceId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomRequest && ((RoomRequest) o).windowId.equals(windowId)
                && ((RoomRequest) o).instanceId.equals(instanceId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode() * 31 + instanceId.hashCode();
    }

    @Override
    public String toString() {
        return "RoomRequest(windowId=" + windowId + ", instanceId=" + instanceId + ")";
    }
}
