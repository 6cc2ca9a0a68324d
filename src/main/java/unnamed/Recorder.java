package unnamed;

/** Media event recorder handed to result listeners: counts events and keeps the last one's time. */
public final class Recorder {
    public int events;
    public long lastTimestampUs;

    public void record(long timestampUs) {
        events++;
        lastTimestampUs = timestampUs;
    }
}
