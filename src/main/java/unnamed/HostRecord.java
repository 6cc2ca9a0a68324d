/*
 * Immutable value pairing a host UUID with a nullable last-session Long; equals and hashCode both
 * cover the two fields, so they stay consistent.
 */
package unnamed;

import java.util.UUID;

public final class HostRecord {
    public final UUID hostId;
    public final Long lastSession;

    public HostRecord(UUID hostId, Long lastSession) {
        this.hostId = hostId;
        this.lastSession = lastSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HostRecord) {
                HostRecord hostRecord = (HostRecord) obj;

                // hostId must be non-null, since it is dereferenced here and in hashCode;
                // lastSession is compared through Equality.e.
                if (this.hostId.equals(hostRecord.hostId) && Equality.e(this.lastSession, hostRecord.lastSession)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the UUID hash plus the Long hash, with 0 used for a null
        // lastSession.
        int idHash = this.hostId.hashCode() * 31;
        Long lastSession = this.lastSession;
        return idHash + (lastSession == null ? 0 : lastSession.hashCode());
    }

    @Override
    public final String toString() {
        return "Record(hostId=" + this.hostId + ", lastSession=" + this.lastSession + ")";
    }
}
