package unnamed;

import java.util.List;

/** Discovery status: the network searched (null when none is usable) and the rooms found on it. */
public class NetworkUpdate implements OperationResult {
    public final NetworkInfo network;
    public final List rooms;

    public NetworkUpdate(NetworkInfo network, List rooms) {
        this.network = network;
        this.rooms = rooms;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NetworkUpdate && java.util.Objects.equals(((NetworkUpdate) o).network, network) && java.util.Objects.equals(((NetworkUpdate) o).rooms, rooms);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(network, rooms);
    }

    @Override
    public String toString() {
        return "NetworkUpdate(network=" + network + ", rooms=" + rooms + ")";
    }
}
