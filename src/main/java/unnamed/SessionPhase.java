package unnamed;

/** Where hosting a LAN room stands, as the status panel reads it: the room's RoomStatusKind. */
public interface SessionPhase {
    RoomStatusKind IDLE = RoomStatusKind.IDLE;
    RoomStatusKind WAITING_NETWORK = RoomStatusKind.WAITING_NETWORK;
    RoomStatusKind PUBLISHING = RoomStatusKind.PUBLISHING;
    RoomStatusKind HOSTING = RoomStatusKind.HOSTING;
}
