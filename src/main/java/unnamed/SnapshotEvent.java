package unnamed;

/** The room as it is now (members, seats, closed); sent whenever it changes. */
public final class SnapshotEvent implements RoomEvent {
    public final RoomSnapshot state;

    public SnapshotEvent(RoomSnapshot state) {
        this.state = state;
    }
}
