package unnamed;

/** The game screen's session runs and takes input. */
public final class SessionReady implements SessionStatus {
    public static final SessionReady INSTANCE = new SessionReady();

    private SessionReady() {}

    @Override
    public String toString() {
        return "Ready";
    }
}
