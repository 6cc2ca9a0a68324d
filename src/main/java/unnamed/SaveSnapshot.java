package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * Names one save state kept in memory for a game (id is the game id): a fresh token per capture,
 * and whether the game was stopped or fast-forwarding when captured.
 */
public final class SaveSnapshot {
    public final String id;
    public final String gameId;
    public final UUID token;
    public final boolean stopped;
    public final boolean fastForward;

    public SaveSnapshot(String gameId, UUID token, boolean stopped, boolean fastForward) {
        gameId.getClass();
        token.getClass();
        this.id = gameId;
        this.gameId = gameId;
        this.token = token;
        this.stopped = stopped;
        this.fastForward = fastForward;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SaveSnapshot)) return false;
        SaveSnapshot s = (SaveSnapshot) o;
        return id.equals(s.id) && token.equals(s.token) && stopped == s.stopped && fastForward == s.fastForward;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, token, stopped, fastForward);
    }

    @Override
    public String toString() {
        return "SaveSnapshot(id=" + id + ", token=" + token + ", stopped=" + stopped + ", fastForward=" + fastForward + ")";
    }
}
