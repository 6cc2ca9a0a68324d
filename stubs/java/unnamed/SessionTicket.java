// Stand-in for the LAN host's session ticket: start second and session id.
package unnamed;


public final class SessionTicket {
    public final long startSec;
    public final java.util.UUID sessionId;

    public SessionTicket(long startSec, java.util.UUID sessionId) {
        this.startSec = startSec;
        this.sessionId = sessionId;
    }
}
