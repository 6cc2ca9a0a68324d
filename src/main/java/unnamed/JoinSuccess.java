package unnamed;

/** A join re-resolved on the chosen network: the room with its checked endpoint. */
public final class JoinSuccess implements JoinResult {
    public final NetworkInfo network;
    public final LanDiscoveredRoom room;
    /** Same as network and room. */
    public final NetworkInfo device;
    public final LanDiscoveredRoom endpoint;

    public JoinSuccess(NetworkInfo network, LanDiscoveredRoom room) {
        this.network = network;
        this.room = room;
        this.device = network;
        this.endpoint = room;
    }

    @Override
    public String toString() {
        return "JoinSuccess(network=" + network + ", room=" + room + ")";
    }
}
