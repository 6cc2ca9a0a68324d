package unnamed;

/**
 * A status of a running session: the game screen's loading and ready (SessionLoading,
 * SessionReady), and a hosted room's lifecycle (the Hosting constants).
 */
public interface SessionStatus {
    SessionStatus IDLE = Hosting.IDLE;
    SessionStatus HOSTING = Hosting.HOSTING;
    SessionStatus ENDED = Hosting.ENDED;
    SessionStatus CLOSED = Hosting.CLOSED;

    enum Hosting implements SessionStatus {
        IDLE,
        HOSTING,
        ENDED,
        CLOSED
    }
}
