package unnamed;

/** The game screen's session is starting. */
public final class SessionLoading implements SessionStatus {
    public static final SessionLoading INSTANCE = new SessionLoading();

    private SessionLoading() {}

    @Override
    public String toString() {
        return "Loading";
    }
}
