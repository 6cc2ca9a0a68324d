/*
 * Immutable value wrapper around one lease: equality, hashing and the string form all defer to
 * that lease.
 */
package unnamed;

public final class GrantInput implements ConnectionInput {
    public final LanHostInputLease lease;

    public GrantInput(LanHostInputLease lease) {
        this.lease = lease;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two distinct objects are equal only when both are GrantInput and their leases are equal.
        if (this != obj) {
            return (obj instanceof GrantInput) && this.lease.equals(((GrantInput) obj).lease);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lease.hashCode();
    }

    @Override
    public final String toString() {
        return "GrantInput(lease=" + this.lease + ")";
    }
}
