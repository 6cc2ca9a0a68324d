package unnamed;

import cn.taldelix.nova.lan.GuestMediaSubmitter;

/**
 * A guest media session's output: a GuestMediaSubmitter over the client's surface, made on the
 * decode thread at first use. Each shown frame is kept in media (frame, frameToken) for previews.
 */
public final class GuestMediaOutput implements MediaOutput {
    public final ValueSupplier client;
    public MediaInfo media;
    public GuestMediaSubmitter submitter;

    public GuestMediaOutput(ValueSupplier client) {
        this.client = client;
    }

    private GuestMediaSubmitter submitter() {
        if (submitter == null) {
            submitter = (GuestMediaSubmitter) client.invoke();
        }
        return submitter;
    }

    @Override
    public void reset() {
        submitter().clearFrame();
        synchronized (media.lock) {
            media.frame = null;
            media.frameToken = null;
        }
    }

    @Override
    public void writeAudio(float[] samples) {
        submitter().submitAudio(samples);
    }

    @Override
    public boolean renderFrame(DecodedFrame frame) {
        if (!submitter().submitVideo(frame)) {
            return false;
        }
        synchronized (media.lock) {
            media.frame = frame;
            media.frameToken = new FrameStamp((int) media.streamId, media.streamEpoch);
        }
        return true;
    }

    @Override
    public void close() {
        synchronized (media.lock) {
            media.released = true;
            media.frame = null;
            media.frameToken = null;
        }
        if (submitter != null) {
            submitter.close();
        }
    }
}
