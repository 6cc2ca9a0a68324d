package unnamed;

import java.util.UUID;

/**
 * Lets the session of one window pass to targetWindow without a stop: bound to the lease and the
 * hosting id at issue time, usable from issuedAt until expiresAt (elapsedRealtime ms).
 */
public final class HandoffToken extends HostLease {
    public final UUID id;
    public final WindowLease lease;
    public final UUID targetWindow;
    public final UUID hostingId;
    public final long issuedAt;
    public final long expiresAt;

    public HandoffToken(UUID id, WindowLease lease, UUID targetWindow, UUID hostingId, long issuedAt, long expiresAt) {
        super(lease, hostingId, issuedAt, expiresAt);
        this.id = id;
        this.lease = lease;
        this.targetWindow = targetWindow;
        this.hostingId = hostingId;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public String toString() {
        return "HandoffToken(id=" + id + ", targetWindow=" + targetWindow + ", issuedAt=" + issuedAt + ", expiresAt=" + expiresAt + ")";
    }
}
