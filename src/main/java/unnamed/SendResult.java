package unnamed;

/** What the host's media sender did with a packet: taken or not, and whether a key frame is wanted. */
public class SendResult {
    public final boolean accepted;
    public final boolean needsKeyframe;

    public SendResult(boolean accepted, boolean needsKeyframe) {
        this.accepted = accepted;
        this.needsKeyframe = needsKeyframe;
    }
}
