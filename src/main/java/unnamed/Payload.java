package unnamed;

import android.view.Surface;

/**
 * The guest's media wishes: whether to receive video and audio (the CapabilitySelection it is another
 * name of), and the surface video goes to. LanClient.session keeps the last surface setting in this form.
 */
public class Payload extends CapabilitySelection {
    public final Surface surface;

    public Payload(boolean video, boolean audio) {
        this(null, video, audio);
    }

    public Payload(Surface surface, boolean video, boolean audio) {
        super(video, audio);
        this.surface = surface;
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
