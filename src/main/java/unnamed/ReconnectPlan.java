package unnamed;

import java.util.LinkedHashSet;

/**
 * How the guest gets back into its room: the room, whether it is pinned (joined once, so retried
 * in place) or may move to another address of the same host (excluded lists the ones tried),
 * attempts so far, and the token and handle of the scheduled retry.
 */
public class ReconnectPlan extends RetryingPhase {
    public LanDiscoveredRoom room;
    public boolean pinned;
    public final LinkedHashSet excluded = new LinkedHashSet();
    public int attempts;
    public Object token;
    public AutoCloseable retryHandle;

    public ReconnectPlan(LanDiscoveredRoom room) {
        this.room = room;
    }

    @Override
    public String toString() {
        return "Reconnect(room=" + (room != null ? room.serviceName : null) + ", attempts=" + attempts + ", pinned=" + pinned + ")";
    }
}
