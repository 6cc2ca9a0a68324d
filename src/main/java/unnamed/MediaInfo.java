package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;

/**
 * A guest's LAN media session: packets queue under lock and one thread (DispatchRunnable kind 16)
 * decodes them into output while holding decoderSlot. streamId and configVersion tell current
 * packets from old ones; a failed video packet asks the host for a key frame.
 */
public final class MediaInfo extends kr0 {
    public final Object lock = new Object();
    public final ArrayDeque packets = new ArrayDeque();
    public final CountDownLatch finished = new CountDownLatch(1);
    public final MediaOutput output;
    public final DecoderSlot decoderSlot;
    /** Takes each LanGuestVideoMetadata published. */
    public final ValueTransform statsListener;
    /** Takes the Throwable that ended decoding. */
    public final ValueTransform errorListener;
    /** Takes the RecoveryInfo of each key frame asked for. */
    public final ValueTransform keyFrameRequester;
    public boolean closed;
    public boolean resetRequested;
    public boolean flushRequested;
    public long streamId;
    public int configVersion;
    public boolean awaitingRecovery;
    public RecoveryInfo recoveryPoint;
    public DecodedFrame lastFrame;
    public LanGuestVideoMetadata stats = new LanGuestVideoMetadata(0L, 0L, null);
    public Thread decodeThread;
    // For guest previews (LanClient.captureFrame): the last frame shown and its FrameStamp, the uuid of the
    // connection the media belongs to, the stream epoch frames are stamped with, and whether the output is let go.
    public VideoFrame frame;
    public Object frameToken;
    public Object owner;
    public long streamEpoch;
    public boolean released;
    /** How many metadata this session has published: the revision of the latest. */
    private long revision;
    private long received;

    public MediaInfo(MediaOutput output, DecoderSlot decoderSlot, ValueTransform statsListener, ValueTransform errorListener,
            ValueTransform keyFrameRequester) {
        this.output = output;
        this.decoderSlot = decoderSlot;
        this.statsListener = statsListener;
        this.errorListener = errorListener;
        this.keyFrameRequester = keyFrameRequester;
    }

    public void start() {
        Thread thread = new Thread(new DispatchRunnable(this, (byte) 16), "Nova-LAN-guest-media");
        synchronized (lock) {
            decodeThread = thread;
        }
        thread.start();
    }

    /** A packet taken from the queue (lock held); the metadata counts no packets. */
    public void recordPacket(PacketType type, int length, long sequence, int lost) {
    }

    /** Asks the host for a key frame of the current stream (lock held); decoding waits for it. */
    public void requestKeyFrame() {
        RecoveryInfo point = new RecoveryInfo(streamId, false);
        awaitingRecovery = true;
        recoveryPoint = point;
        keyFrameRequester.invoke(point);
    }

    /** The metadata after a shown frame, with its corrected aspect (lock held); aspect null when closing. */
    public void publishStats(Double aspect) {
        stats = new LanGuestVideoMetadata(streamEpoch, ++revision, aspect);
    }

    /**
     * The guest stopped taking video (PlaybackController.updateSurfaceState): the decode thread
     * resets the decoder and the shown picture, and the last frame is dropped, so video that comes
     * back starts clean.
     */
    public void suspendVideo() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            resetRequested = true;
            lastFrame = null;
            lock.notifyAll();
        }
    }

    /**
     * A media body the guest received (SessionEventHandler): queued for the decode thread, stamped
     * with the current stream and configuration; a key frame that comes while recovery is awaited
     * answers that recovery point. Dropped once closed.
     */
    public void submit(PacketType type, byte[] body) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            boolean key = type == PacketType.VIDEO_FRAME && body.length > 1 && body[1] != 0;
            packets.addLast(new MediaPacket(type, body, body, ++received, streamId, configVersion,
                    key && awaitingRecovery ? recoveryPoint : null));
            lock.notifyAll();
        }
    }

    /** Same as suspendVideo: video was turned off. */
    public void pauseOutput() {
        suspendVideo();
    }

    /** The frame shown now (lock held); null lets the last one go. */
    public void attach(DecodedFrame shown) {
        lastFrame = shown;
    }

    /** Starts the metadata over for a new epoch (lock held): no frame shown, no aspect. */
    public void prepare() {
        revision = 0L;
        stats = new LanGuestVideoMetadata(streamEpoch, 0L, null);
    }

    /** Same as clearQueue. */
    public void clearBuffers() {
        clearQueue();
    }

    public void clearQueue() {
        packets.clear();
    }

    public void releaseBuffers() {
        lastFrame = null;
    }

    @Override
    public void close() {
        Thread thread;
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            lock.notifyAll();
            thread = decodeThread;
        }
        if (thread == null) {
            output.close();
        } else if (thread != Thread.currentThread()) {
            // Wakes the decode thread if it still waits for the decoder slot.
            thread.interrupt();
        }
    }
}
