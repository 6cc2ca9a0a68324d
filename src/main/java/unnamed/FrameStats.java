package unnamed;

/**
 * The input a LAN guest sends: mask holds the buttons of its layout; samples keeps the last sent
 * button masks (count of them valid), total counts every send and lastSent is when the last went.
 */
public final class FrameStats {
    public final int mask;
    public final int[] samples = new int[16];
    public int count;
    public int total;
    public long lastSent = -1L;

    public FrameStats(int mask) {
        this.mask = mask;
    }

    /** Forgets the time of the last send, so the next one counts as a fresh start. */
    public void clear() {
        lastSent = -1L;
    }

    public void record(int level, long now) {
        samples[total % samples.length] = level;
        if (count < samples.length) count++;
        total++;
        lastSent = now;
    }
}
