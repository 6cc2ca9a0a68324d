package unnamed;

/** What a room's state machine hands to its IO loop: packets to send, closes, and events for the host. */
public interface RoomEvent {
}
