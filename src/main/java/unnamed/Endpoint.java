package unnamed;

import java.net.InetSocketAddress;

/**
 * Where a LAN room is reached; no address means not reachable.
 */
public class Endpoint {
    public final InetSocketAddress address;

    public Endpoint(InetSocketAddress address) {
        this.address = address;
    }
}
