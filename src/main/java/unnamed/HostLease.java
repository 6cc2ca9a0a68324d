package unnamed;

import java.util.UUID;

/**
 * A time-limited lease: valid for host and sessionId while startSec <= now < endSec.
 */
public class HostLease {
    public final HostKey host;
    public final UUID sessionId;
    public final long startSec;
    public final long endSec;

    public HostLease(HostKey host, UUID sessionId, long startSec, long endSec) {
        this.host = host;
        this.sessionId = sessionId;
        this.startSec = startSec;
        this.endSec = endSec;
    }
}
