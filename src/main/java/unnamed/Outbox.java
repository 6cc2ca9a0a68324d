/*
 * Queue of outgoing media packets meant to be owned by one IO thread, which checkOwner records. It
 * keeps running byte, packet and sample counts, catches a clock that runs backwards and a stalled
 * in-flight packet, and drops queued media on flush. An error is sticky: the first failure clears
 * every queue and counter, and checkTimeout and flush then return false for as long as error stays
 * set.
 */
package unnamed;

import java.util.ArrayDeque;

public final class Outbox {
    public MediaPacket videoFrame;
    public Thread ioThread;
    public boolean writing;
    public long lastWriteTime;
    public boolean flushing;
    public boolean ready = true;
    public final ArrayDeque frames = new ArrayDeque();
    public final ArrayDeque pending = new ArrayDeque();
    public InFlightPacket pendingFrame;
    public OutboxError error;
    public int totalBytes;
    public int queuedBytes;
    public int queuedCount;
    public int audioBytes;
    public final boolean onVideoDropped() {
        this.ready = true;
        if (this.flushing) {
            return false;
        }
        this.flushing = true;
        return true;
    }
    public final void track(MediaPacket chunk, int direction) {
        // flush passes -1 to undo a packet's counts; for example, removing a 100-byte packet
        // lowers totalBytes by 100. Ordinal 4 counts only toward totalBytes, ordinal 5 adds its
        // samples to audioBytes, and every other ordinal adds to queuedBytes and queuedCount.
        this.totalBytes += chunk.data.length * direction;
        int ordinal = chunk.tag.ordinal();
        if (ordinal == 4) {
            return;
        }
        if (ordinal == 5) {
            this.audioBytes += chunk.samples * direction;
        } else {
            this.queuedBytes += chunk.data.length * direction;
            this.queuedCount += direction;
        }
    }
    public final void checkOwner() {
        Thread currentThread = Thread.currentThread();
        Thread owner = this.ioThread;
        // A call from a thread that is not the owner only logs a warning and returns; nothing is
        // thrown and ownership does not change.
        if (owner != null && owner != currentThread) {
            Logger.warn("\u623f\u4e3boutbox\u5fc5\u987b\u7531\u552f\u4e00IO owner\u8c03\u7528");
            return;
        }
        boolean z = this.writing;
        // The calling thread becomes the owner unless a write is in progress; in that case the
        // re-entry is only logged.
        if (!z) {
            this.ioThread = currentThread;
            return;
        }
        Logger.warn("IO writer\u4e0d\u80fd\u91cd\u5165outbox");
    }
    public final boolean flush(long timeoutMs) {
        checkOwner();
        if (!checkTimeout(timeoutMs)) {
            return false;
        }
        MediaPacket currentItem = this.videoFrame;
        if (currentItem != null) {
            track(currentItem, -1);
        }
        this.videoFrame = null;
        while (!this.pending.isEmpty()) {
            Object remove = this.pending.removeFirst();
            remove.getClass();
            track((MediaPacket) remove, -1);
        }
        InFlightPacket pendingFrameObject = this.pendingFrame;
        // The frames deque is not touched. The in-flight packet is dropped only when its offset is
        // still 0 and it is a video frame or an audio chunk.
        if (pendingFrameObject != null && pendingFrameObject.offset == 0) {
            MediaPacket packetItem = pendingFrameObject.packet;
            PacketType packetType = packetItem.tag;
            if (packetType == PacketType.VIDEO_FRAME || packetType == PacketType.AUDIO_CHUNK) {
                track(packetItem, -1);
                this.pendingFrame = null;
            }
        }
        // Returns true only on the first flush after flushing was last cleared; later calls return
        // false but still set ready.
        return onVideoDropped();
    }
    public final boolean hasPending() {
        return this.pendingFrame != null || !this.frames.isEmpty() || !this.pending.isEmpty() || this.videoFrame != null;
    }
    public final boolean checkTimeout(long timeMs) {
        if (this.error != null) {
            return false;
        }
        // Time must not go backwards: with lastWriteTime 5000, a call at 4000 fails with BACKWARDS
        // and leaves lastWriteTime at 5000.
        if (timeMs < this.lastWriteTime) {
            fail(ClockErrors.BACKWARDS);
        } else {
            this.lastWriteTime = timeMs;
            InFlightPacket frameObject = this.pendingFrame;
            // For a packet stamped 1000, a call at 3000 gives a gap of 2000 and fails as STALLED,
            // while a call at 2999 passes.
            if (frameObject != null && timeMs - frameObject.timestamp >= 2000) {
                fail(TimeoutErrors.STALLED);
            }
        }
        return this.error == null;
    }
    public final void fail(OutboxError exceptionObject) {
        OutboxError oldError = this.error;
        // The first error wins; later failures are ignored and do not clear the state again.
        if (oldError != null) {
            return;
        }
        this.error = exceptionObject;
        this.pendingFrame = null;
        this.videoFrame = null;
        this.frames.clear();
        this.pending.clear();
        this.totalBytes = 0;
        this.queuedBytes = 0;
        this.queuedCount = 0;
        this.audioBytes = 0;
        this.ready = true;
    }
}
