package unnamed;

/** One request to open a room, for the session that asked. */
public final class JoinTask {
    public final RoomSession session;
    public final SessionWorker request;

    public JoinTask(RoomSession session, SessionWorker request) {
        this.session = session;
        this.request = request;
    }
}
