/*
 * Immutable value for one SRV record's data, compared field by field, so records with the same
 * target, port, priority and weight count as equal and hash alike.
 */
package unnamed;

/** SRV rdata (RFC 2782): target host, port, priority and weight. */
public final class Server {
    public final DomainName target;
    public final int port;
    public final int priority;
    public final int weight;

    public Server(DomainName target, int port, int priority, int weight) {
        this.target = target;
        this.port = port;
        this.priority = priority;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Server)) return false;
        Server o = (Server) other;
        return target.equals(o.target) && port == o.port && priority == o.priority && weight == o.weight;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order, so records that are equal
        // by the four fields equals checks always get the same hash.
        return ((target.hashCode() * 31 + port) * 31 + priority) * 31 + weight;
    }

    @Override
    public String toString() {
        return "Server(target=" + target + ", port=" + port + ", priority=" + priority + ", weight=" + weight + ")";
    }
}
