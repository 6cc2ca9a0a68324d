package unnamed;

import java.util.UUID;

/**
 * One joined guest of a LAN room as the room lists it: its connection, session id, name, the seat
 * it holds (EmptySeat while waiting), what it receives and how many join attempts it took.
 */
public final class SessionInfo {
    public final Object connectionId;
    public final UUID sessionId;
    public final String label;
    public final ContentFactory seat;
    public final CapabilitySelection selection;
    public final Integer attempts;

    public SessionInfo(Object connectionId, UUID sessionId, String label, ContentFactory seat, CapabilitySelection selection, Integer attempts) {
        this.connectionId = connectionId;
        this.sessionId = sessionId;
        this.label = label;
        this.seat = seat;
        this.selection = selection;
        this.attempts = attempts;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionInfo)) return false;
        SessionInfo i = (SessionInfo) o;
        return connectionId.equals(i.connectionId) && sessionId.equals(i.sessionId) && label.equals(i.label)
                && seat.equals(i.seat) && selection.equals(i.selection) && java.util.Objects.equals(attempts, i.attempts);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(connectionId, sessionId, label, seat, selection, attempts);
    }
}
