/*
 * Identifies one request to resolve a discovered service by discovery generation, sequence number,
 * name and type; two tickets are equal only when all four match.
 */
package unnamed;

import java.util.Objects;

/** A ticket to resolve one discovered service: discovery generation, sequence number, service name and key. */
public final class PendingQuery2 {
    public final long generation;
    public final long sequence;
    public final String name;
    public final String serviceName;
    public final String type;
    public final String serviceKey;

    /**
     * serviceName and serviceKey hold the same references as name and type, so each pair always
     * has one value.
     */
    public PendingQuery2(long generation, long sequence, String name, String type) {
        this.generation = generation;
        this.sequence = sequence;
        this.name = name;
        this.serviceName = name;
        this.type = type;
        this.serviceKey = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PendingQuery2)) return false;
        PendingQuery2 o = (PendingQuery2) other;
        // name and type are dereferenced here, so a receiver with a null name or type throws
        // NullPointerException.
        return generation == o.generation && sequence == o.sequence && name.equals(o.name) && type.equals(o.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(generation, sequence, name, type);
    }

    @Override
    public String toString() {
        // Prints the type under the label key, the same value serviceKey holds.
        return "ResolveTicket(generation=" + generation + ", sequence=" + sequence + ", name=" + name + ", key=" + type + ")";
    }
}
