package unnamed;

/** Where a hosted room stands: no room, waiting for a network, listening, advertised, hosting, ended or closed for good. */
public enum RoomStatusKind implements SessionStatus, RoomMode, SessionPhase {
    IDLE,
    WAITING_NETWORK,
    LISTENING,
    PUBLISHING,
    HOSTING,
    ENDED,
    CLOSED
}
