package unnamed;

/**
 * A view that asked for the guest's video (PlaybackController.frameQueue): its key and its parent
 * view's key, compared by identity. pending while the answer is awaited, visible the answer,
 * createdAt when it asked and startTime when it was answered or let go (uptime ms).
 */
public final class TrackedItem {
    public final Object key;
    public final Object parentKey;
    public final long createdAt;
    public boolean pending = true;
    public Boolean visible;
    public Long startTime;

    public TrackedItem(Object key, Object parentKey, long createdAt) {
        this.key = key;
        this.parentKey = parentKey;
        this.createdAt = createdAt;
    }
}
