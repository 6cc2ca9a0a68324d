/*
 * Singleton player state that passes code 1 to PlayerState for a running session.
 */
package unnamed;

/**
 * Session state running (code 1).
 */
public final class ActiveSessionState extends PlayerState {
    public static final ActiveSessionState INSTANCE = new ActiveSessionState();

    private ActiveSessionState() {
        super(1);
    }
}
