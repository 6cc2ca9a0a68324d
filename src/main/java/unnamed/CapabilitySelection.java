package unnamed;

/** The two media a guest asked for and the host granted: video (first) and audio (second). */
public class CapabilitySelection {
    public final boolean video;
    public final boolean audio;
    /** Same as video. */
    public final boolean primary;
    /** Same as audio. */
    public final boolean secondary;
    /** Same as video: the selection changes what the guest's context must show. */
    public final boolean contextDirty;
    /** Same as video and audio (the guest's media filter). */
    public final boolean videoEnabled;
    public final boolean audioEnabled;

    public CapabilitySelection(boolean video, boolean audio) {
        this.video = video;
        this.audio = audio;
        this.primary = video;
        this.secondary = audio;
        this.contextDirty = video;
        this.videoEnabled = video;
        this.audioEnabled = audio;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CapabilitySelection && ((CapabilitySelection) other).video == video && ((CapabilitySelection) other).audio == audio;
    }

    @Override
    public int hashCode() {
        return (video ? 2 : 0) + (audio ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CapabilitySelection(video=" + video + ", audio=" + audio + ")";
    }
}
