/*
 * One shared instance stands for the idle state; the private constructor allows no others.
 */
package unnamed;

/**
 * Session state idle (code 0).
 */
public final class IdleSessionState extends PlayerState {
    public static final IdleSessionState INSTANCE = new IdleSessionState();

    private IdleSessionState() {
        super(0);
    }
}
