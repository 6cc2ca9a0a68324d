package unnamed;

/** A room event with the media epoch it was produced under. */
public final class EventEnvelope {
    public final long epoch;
    public final RoomEvent event;

    public EventEnvelope(long epoch, RoomEvent event) {
        this.epoch = epoch;
        this.event = event;
    }
}
