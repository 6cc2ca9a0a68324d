package unnamed;

/**
 * The point a guest's video decoder recovers from: the key frame it asked for. A packet carries
 * the same object when it answers that request; partial when only part of the picture is sent.
 */
public final class RecoveryInfo {
    public final long streamId;
    public final boolean partial;

    public RecoveryInfo(long streamId, boolean partial) {
        this.streamId = streamId;
        this.partial = partial;
    }
}
