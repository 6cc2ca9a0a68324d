/*
 * Per-session callback whose action byte picks one of two jobs: action 0 offers a media packet to
 * the host's outgoing queue, and any other value reports a worker failure to the owning
 * LanHostRuntime. Both jobs carry the WorkRecord and generation this callback was built for, which
 * lets the media path refuse packets from a stale session or generation. The offer takes
 * owner.lock only to confirm that the record is current, then works on the session queue under
 * queue.lock and returns an OfferResult.
 */
package unnamed;

import java.util.UUID;

public final class ProgressCallback implements ValueTransform {
    public final byte action;
    public final LanHostRuntime owner;
    public final WorkRecord request;
    public final long generation;

    public ProgressCallback(LanHostRuntime owner, WorkRecord request, long generation, byte action) {
        this.action = action;
        this.owner = owner;
        this.request = request;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object argument) {
        LanHostIoController ioController;
        OfferResult offerResult;
        switch (action) {
            case 0:
                MediaPacket packet = (MediaPacket) argument;
                // getClass() throws NullPointerException on a null packet before any lock is
                // taken.
                packet.getClass();

                LanHostRuntime owner = this.owner;
                WorkRecord receiveWork = this.request;
                long workGeneration = this.generation;

                try {
                    // The record must still be owner.activeSession, must be active and must carry
                    // the same submittedGeneration; otherwise no ioController is used and the
                    // offer fails with both flags false.
                    synchronized (owner.lock) {
                        ioController = (owner.activeSession == receiveWork
                                && receiveWork.active
                                && receiveWork.submittedGeneration == workGeneration)
                                ? receiveWork.ioController : null;
                    }
                } finally {
                    // This runs after the synchronized block is left, so publishState is called
                    // unless the caller already held owner.lock on entry.
                    if (!Thread.holdsLock(owner.lock)) {
                        owner.publishState();
                    }
                }

                if (ioController != null) {
                    UUID workId = receiveWork.sessionId;
                    HostSession queue = ioController.host;

                    // Every queue field below is read and changed under queue.lock, which keeps
                    // pendingSize and pendingCount in step with pendingFrame and frameQueue.
                    synchronized (queue.lock) {
                        PacketKind kind = packet.kind;
                        if (kind != PacketKind.VIDEO_FRAME && kind != PacketKind.AUDIO_CHUNK) {
                            throw new IllegalArgumentException("\u5a92\u4f53\u5165\u53e3\u4e0d\u80fd\u63d0\u4ea4\u63a7\u5236\u5305");
                        }

                        // A queue that has stopped running, has moved to another roomId or has a
                        // different epoch refuses the packet with both flags false.
                        if (queue.running.get() && workId.equals(queue.roomId) && workGeneration == queue.epoch) {
                            // queued media is limited to 8 MiB in total and 4800 of audio duration
                            if (packet.kind == PacketKind.VIDEO_FRAME) {
                                boolean requested = false;
                                // Video keeps at most one pending frame, and a newer frame always
                                // evicts it, even when the new frame is then refused.
                                MediaPacket previous = queue.pendingFrame;

                                if (previous != null) {
                                    // the replaced frame is lost, so a key frame is needed again
                                    queue.pendingSize -= previous.data.length;
                                    queue.pendingFrame = null;
                                    queue.idle = true;

                                    // Only the call that flips ready from false to true sets the
                                    // second OfferResult flag, so a run of drops reports it once.
                                    if (!queue.ready) {
                                        queue.ready = true;
                                        queue.needsClose = true;
                                        requested = true;
                                    }
                                }

                                // Once idle is set, only a key frame is stored. Example:
                                // pendingSize 0, lastSize 8,000,000 and a 500,000-byte frame total
                                // 8,500,000, which is above 8,388,608, so the frame is refused and
                                // idle is set.
                                if ((!queue.idle || packet.keyFrame)
                                        && (long) queue.pendingSize + queue.lastSize + packet.data.length <= 8388608L) {
                                    queue.pendingFrame = packet;
                                    queue.pendingSize += packet.data.length;

                                    // A stored key frame clears idle, ready and needsClose, so a
                                    // later drop can report the flag again.
                                    if (packet.keyFrame) {
                                        queue.idle = false;
                                        queue.ready = false;
                                        queue.needsClose = false;
                                        offerResult = new OfferResult(true, false);
                                    } else {
                                        offerResult = new OfferResult(true, requested);
                                    }
                                } else {
                                    queue.idle = true;

                                    if (!queue.ready) {
                                        queue.ready = true;
                                        queue.needsClose = true;
                                        requested = true;
                                    }

                                    offerResult = new OfferResult(false, requested);
                                }
                            } else {
                                // oldest audio is dropped until the new chunk fits
                                while (!queue.frameQueue.isEmpty()
                                        && (queue.pendingCount + queue.lastCount + packet.duration > 4800
                                        || (long) queue.pendingSize + queue.lastSize + packet.data.length > 8388608L)) {
                                    // pendingSize also counts any pending video frame, yet only
                                    // audio is dropped here. Example: pendingCount 4000, lastCount
                                    // 0 and a chunk of duration 1000 sum to 5000, which is over
                                    // 4800. Dropping an oldest chunk of 960 leaves 3040 + 1000 =
                                    // 4040, which fits.
                                    MediaPacket dropped = (MediaPacket) queue.frameQueue.removeFirst();
                                    queue.pendingCount -= dropped.duration;
                                    queue.pendingSize -= dropped.data.length;
                                }

                                // The limits are checked again because the loop also stops on an
                                // empty queue, and lastCount or lastSize alone can still leave the
                                // chunk too large.
                                if (queue.pendingCount + queue.lastCount + packet.duration > 4800
                                        || (long) queue.pendingSize + queue.lastSize + packet.data.length > 8388608L) {
                                    offerResult = new OfferResult(false, false);
                                } else {
                                    queue.frameQueue.addLast(packet);
                                    queue.pendingCount += packet.duration;
                                    queue.pendingSize += packet.data.length;
                                    offerResult = new OfferResult(true, false);
                                }
                            }
                        } else {
                            offerResult = new OfferResult(false, false);
                        }
                    }
                } else {
                    offerResult = new OfferResult(false, false);
                }

                return offerResult;

            default:
                LanHostRuntime owner1 = this.owner;
                WorkRecord receiveWork1 = this.request;
                long workGeneration1 = this.generation;
                Throwable worker = (Throwable) argument;
                worker.getClass();

                // Forwards the throwable together with the record and generation this callback was
                // built for; the result is always Unit.a.
                owner1.onWorkerFailed(receiveWork1, workGeneration1, worker);

                return Unit.a;
        }
    }
}
