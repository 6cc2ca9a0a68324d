package unnamed;

import java.util.List;

/** The status NovaLanDiscovery emits. */
public final class StatusUpdate extends NetworkUpdate {
    /**
     * Passes the network state and room list unchanged to NetworkUpdate.
     */
    public StatusUpdate(LanNetworkState network, List rooms) {
        super(network, rooms);
    }
}
