/*
 * Pairs a transport kind with the host's socket address as a value whose equality and hash cover
 * both fields together.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Objects;

/** The link a guest reached its room over: transport and the host's address. */
public final class LinkStats {
    public final TransportKind transport;
    public final InetSocketAddress address;

    public LinkStats(TransportKind transport, InetSocketAddress address) {
        this.transport = transport;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals on each field lets a null transport or address match only another null;
        // instanceof makes a null argument unequal.
        return o instanceof LinkStats && Objects.equals(((LinkStats) o).transport, transport) && Objects.equals(((LinkStats) o).address, address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transport, address);
    }
}
