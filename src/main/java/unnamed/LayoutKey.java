package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * What a saved video rectangle of the game screen belongs to: the session, the screen mode, the
 * stage's video region and the layout scale (null when unscaled). A saved rectangle is reused only
 * under an equal key.
 */
public final class LayoutKey {
    public final UUID sessionId;
    public final ScreenMode mode;
    public final VideoReference region;
    public final LayoutScale scale;

    public LayoutKey(UUID sessionId, ScreenMode mode, VideoReference region, LayoutScale scale) {
        this.sessionId = sessionId;
        this.mode = mode;
        this.region = region;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutKey)) return false;
        LayoutKey k = (LayoutKey) o;
        return sessionId.equals(k.sessionId) && mode == k.mode && region.equals(k.region) && Objects.equals(scale, k.scale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, mode, region, scale);
    }

    @Override
    public String toString() {
        return "LayoutKey(sessionId=" + sessionId + ", mode=" + mode + ", region=" + region + ", scale=" + scale + ")";
    }
}
