/*
 * Stores the last position, samples and packed size, reporting whether an update changed them, and
 * forwards timestamped updates to a Renderer only when they are newer.
 */
package unnamed;

public final class PositionTracker {
    public long positionX;
    public long positionY;
    public Renderer target;
    public long packedSize;
    public float[] samples;
    public long lastTimestamp;
    public final Tracker tracker;

    public PositionTracker() {
        Tracker tracker = TrackerDefaults.DEFAULT;
        this.tracker = new Tracker();
        this.lastTimestamp = -1;
        this.positionX = 0;
        this.positionY = 0;
    }

    public final void pushIfNewer(Renderer target, long positionX, long positionY, float[] samples, long time) {
        // The difference-based test keeps ordering right across long wrap-around, and
        // Long.MIN_VALUE on the target lets the first update through.
        boolean isNewer = time - target.lastStateTime > 0 || target.lastStateTime == Long.MIN_VALUE;
        if (isNewer) {
            target.lastStateTime = time;
            target.update(target.x, target.y, positionX, positionY, samples);
        }
    }

    /**
     * Takes Y before X. Any non-null samples count as a change, and a size change returns true
     * only after positions and samples are stored.
     */
    public final boolean positionChanged(long positionY, long positionX, float[] samples, int width, int height) {
        boolean dirty;
        if (!FloatEquality.equal(positionX, this.positionX)) {
            this.positionX = positionX;
            dirty = true;
        } else {
            dirty = false;
        }
        if (!FloatEquality.equal(positionY, this.positionY)) {
            this.positionY = positionY;
            dirty = true;
        }
        if (samples != null) {
            this.samples = samples;
            dirty = true;
        }
        // Width goes in the high 32 bits and masked height in the low 32, so a negative height
        // cannot touch the width; 1080x1920 packs as (1080<<32)|1920.
        long newPackedSize = ((long) width << 32) | ((long) height & 0xFFFFFFFFL);
        if (newPackedSize != this.packedSize) {
            this.packedSize = newPackedSize;
            return true;
        }
        return dirty;
    }
}
