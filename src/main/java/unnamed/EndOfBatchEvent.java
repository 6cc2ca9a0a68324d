package unnamed;

/** Asks the host for a fresh key frame: video to a peer was dropped, or the room changed. */
public final class EndOfBatchEvent implements RoomEvent {
    public static final EndOfBatchEvent INSTANCE = new EndOfBatchEvent();
    public static final EndOfBatchEvent instance = INSTANCE;

    private EndOfBatchEvent() {
    }

    @Override
    public String toString() {
        return "EndOfBatchEvent";
    }
}
