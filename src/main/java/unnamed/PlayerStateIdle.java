/*
 * The single idle session state; any PlayerState with code 0 equals it.
 */
package unnamed;

/**
 * Session state idle (code 0).
 */
public final class PlayerStateIdle extends PlayerState {
    public static final PlayerStateIdle INSTANCE = new PlayerStateIdle();

    private PlayerStateIdle() {
        super(0);
    }
}
