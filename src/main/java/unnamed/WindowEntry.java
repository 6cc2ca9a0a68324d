package unnamed;

import java.util.UUID;

/**
 * A registered window: the game it plays (by sha-256, which is the game id), the token of its
 * current activity instance with that instance's lifecycle, and its window flags.
 */
public class WindowEntry {
    public final UUID windowId;
    public String gameId;
    public String sha;
    public RoomRequest token;
    public boolean started;
    public boolean resumed;
    public boolean focused;
    public boolean topResumed;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean respawnImmediately;
    public boolean applyPreferences = true;
    public boolean paused;
    public boolean extraFlag;

    public WindowEntry(UUID windowId, String gameId) {
        this.windowId = windowId;
        this.gameId = gameId;
        this.sha = gameId;
    }

    @Override
    public String toString() {
        return "WindowEntry(windowId=" + windowId + ", gameId=" + gameId + ", token=" + token + ")";
    }
}
