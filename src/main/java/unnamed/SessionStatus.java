package unnamed;

/**
 * A status of a running session: the game screen's loading and ready (SessionLoading,
 * SessionReady), and a hosted room's lifecycle (RoomStatusKind).
 */
public interface SessionStatus {
    SessionStatus IDLE = RoomStatusKind.IDLE;
    SessionStatus HOSTING = RoomStatusKind.HOSTING;
    SessionStatus ENDED = RoomStatusKind.ENDED;
    SessionStatus CLOSED = RoomStatusKind.CLOSED;
}
