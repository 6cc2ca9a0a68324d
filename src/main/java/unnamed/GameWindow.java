package unnamed;

import java.util.UUID;

/**
 * A window state made for a window recreated by the system (BackgroundSuspendTask).
 */
public final class GameWindow extends WindowState {
    public GameWindow(UUID windowId, GameConfig game, Integer taskId, int mask) {
        super(windowId, game, taskId, mask);
    }
}
