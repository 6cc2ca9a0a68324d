package unnamed;

import android.view.Surface;

/** The guest's media wishes: whether to receive video and audio, and the surface video goes to. */
public final class Payload {
    public final Surface surface;
    public final boolean video;
    public final boolean audio;

    public Payload(boolean video, boolean audio) {
        this(null, video, audio);
    }

    public Payload(Surface surface, boolean video, boolean audio) {
        this.surface = surface;
        this.video = video;
        this.audio = audio;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Payload && ((Payload) o).surface == surface && ((Payload) o).video == video && ((Payload) o).audio == audio;
    }

    @Override
    public int hashCode() {
        return (video ? 2 : 0) + (audio ? 1 : 0) + 31 * System.identityHashCode(surface);
    }
}
