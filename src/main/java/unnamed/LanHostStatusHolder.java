package unnamed;

/** The host's own room status (RoomManager.createStatus); sent in WELCOME and SESSION_CHANGED. */
public final class LanHostStatusHolder extends RoomStatus {
    public LanHostStatusHolder(Integer system, int seatCount, int seatMask, int takenSeats) {
        super(system, seatCount, seatMask, takenSeats);
    }
}
