package unnamed;

/** The stream a frame belongs to: its id and epoch. */
public final class FrameStamp {
    public final int streamId;
    public final long streamEpoch;

    public FrameStamp(int streamId, long streamEpoch) {
        this.streamId = streamId;
        this.streamEpoch = streamEpoch;
    }
}
