package unnamed;

/** The LAN host panel's reading of a hosted room's state (RoomState extends it): the phase and the room as last seen. */
public abstract class HostUiState extends aw0 {
    public final RoomStatusKind phase;
    public final RoomSnapshot room;

    protected HostUiState(RoomStatusKind phase, RoomSnapshot room) {
        super(phase);
        this.phase = phase;
        this.room = room;
    }
}
