package unnamed;

/** The LAN host panel's state: the hosting phase and, once hosting, the room as last seen. */
public final class HostUiState {
    public final SessionPhase phase;
    public final RoomSnapshot room;

    public HostUiState(SessionPhase phase, RoomSnapshot room) {
        this.phase = phase;
        this.room = room;
    }
}
