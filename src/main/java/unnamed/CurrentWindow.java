package unnamed;

import java.util.UUID;

/**
 * A pending request to move a game into a window of its own: made by the focused window (token),
 * naming the game, valid in the last second before deadline (elapsedRealtime ms).
 */
public class CurrentWindow {
    public final UUID id;
    public final WindowToken token;
    public final String game;
    public final long deadline;

    public CurrentWindow(UUID id, WindowToken token, String game, long deadline) {
        this.id = id;
        this.token = token;
        this.game = game;
        this.deadline = deadline;
    }

    @Override
    public String toString() {
        return "WindowRequest(id=" + id + ", game=" + game + ", deadline=" + deadline + ")";
    }
}
