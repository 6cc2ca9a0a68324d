package unnamed;

/** Common type of the LAN ConnectionInput variants. */
public interface ConnectionInput extends RoomEvent {
}
