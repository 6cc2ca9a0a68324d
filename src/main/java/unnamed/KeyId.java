package unnamed;

import java.util.UUID;

/** One key of one player: the same key code on two players is two keys. */
public final class KeyId {
    public final UUID playerId;
    public final int keyCode;

    public KeyId(UUID playerId, int keyCode) {
        playerId.getClass();
        this.playerId = playerId;
        this.keyCode = keyCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyId && ((KeyId) o).keyCode == keyCode && ((KeyId) o).playerId.equals(playerId);
    }

    @Override
    public int hashCode() {
        return playerId.hashCode() * 31 + keyCode;
    }

    @Override
    public String toString() {
        return "KeyId(playerId=" + playerId + ", keyCode=" + keyCode + ")";
    }
}
