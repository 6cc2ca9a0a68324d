package unnamed;

/** One request to open a room, for the session that asked. */
public final class JoinTask {
    public final RoomSession session;
    public final HostRequest request;

    public JoinTask(RoomSession session, HostRequest request) {
        this.session = session;
        this.request = request;
    }
}
