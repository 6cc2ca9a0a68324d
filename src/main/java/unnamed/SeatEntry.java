package unnamed;

/** A seat of the host's room and the guest sitting there (null when free). */
public final class SeatEntry {
    public final int seatIndex;
    public final SessionInfo peer;

    public SeatEntry(int seatIndex, SessionInfo peer) {
        this.seatIndex = seatIndex;
        this.peer = peer;
    }
}
