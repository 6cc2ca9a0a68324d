package unnamed;

/** Common type of the LAN RoomPhase variants. */
public interface RoomPhase {
}
