/*
 * Holds an IPv4 address as a list of exactly four values, compared by list equality and printed in
 * dotted form.
 */
package unnamed;

import java.util.List;

/** A rdata: the four bytes of an IPv4 address. */
public final class ARecord {
    public final List address;

    public ARecord(List address) {
        if (address.size() != 4) throw new IllegalArgumentException("Failed requirement.");
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ARecord && address.equals(((ARecord) other).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each value is masked to 0 to 255, so a byte of -64 prints as 192; no dot is added while
        // the builder is empty.
        for (Object b : address) sb.append(sb.length() == 0 ? "" : ".").append(((Number) b).intValue() & 0xff);
        return "ARecord(" + sb + ")";
    }
}
