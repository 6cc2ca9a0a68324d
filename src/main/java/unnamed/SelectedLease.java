/*
 * A SelectionState that carries one GatewayVerifier. Equality is by reference identity of that
 * verifier, the hash is the verifier's hash, and toString prints Selected(lease=…).
 */
package unnamed;

public final class SelectedLease implements SelectionState {
    public final GatewayVerifier lease;

    public SelectedLease(GatewayVerifier gatewayVerifier) {
        this.lease = gatewayVerifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectedLease)) {
                return false;
            }
            if (this.lease != ((SelectedLease) obj).lease) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lease.hashCode();
    }

    @Override
    public final String toString() {
        return "Selected(lease=" + this.lease + ")";
    }
}
