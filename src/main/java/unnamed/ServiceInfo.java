/*
 * Value record of one service's name, address, port and two lists, with equality and hashing over
 * all five fields, so any single change makes two snapshots differ.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** What the discovery remembers of one mDNS service, to see whether a new snapshot changed it. */
public final class ServiceInfo {
    public final String serviceName;
    public final String address;
    public final int port;
    public final List host;
    public final List session;

    public ServiceInfo(String serviceName, String address, int port, List host, List session) {
        this.serviceName = serviceName;
        this.address = address;
        this.port = port;
        this.host = host;
        this.session = session;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceInfo)) return false;
        ServiceInfo o = (ServiceInfo) other;
        // serviceName and address are compared with equals and must not be null, while host and
        // session go through Objects.equals, which treats two nulls as equal.
        return serviceName.equals(o.serviceName) && address.equals(o.address) && port == o.port
                && Objects.equals(host, o.host) && Objects.equals(session, o.session);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceName, address, port, host, session);
    }
}
