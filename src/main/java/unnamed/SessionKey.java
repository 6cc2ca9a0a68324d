package unnamed;

import java.util.Objects;
import java.util.UUID;

/** What a LAN guest's stage is laid out for: its session, orientation and video place (a saved video rect belongs to one key). */
public final class SessionKey {
    public final UUID sessionId;
    public final ScreenOrientation orientation;
    public final VideoReference video;
    public final Object extra;

    public SessionKey(UUID sessionId, ScreenOrientation orientation, VideoReference video, Object extra) {
        this.sessionId = sessionId;
        this.orientation = orientation;
        this.video = video;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionKey)) return false;
        SessionKey k = (SessionKey) o;
        return sessionId.equals(k.sessionId) && orientation == k.orientation && Objects.equals(video, k.video) && Objects.equals(extra, k.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, orientation, video, extra);
    }
}
