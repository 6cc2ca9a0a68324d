/*
 * Runs the host's media loop on one worker thread until the session's stopped flag is set. Each
 * pass does three things. It reads a new video frame at most every 16.67 ms, encodes it with
 * StateHolder2, wraps it as VIDEO_FRAME and sends it. It then drains up to four 960-frame
 * AUDIO_CHUNK packets, and finally waits up to 4 ms on the signal monitor. A rejected send or a
 * resync request clears the encoder reference and raises forceKeyframe, so the next read restarts
 * from serial 0. Any failure is recorded, and the finally block always marks the session stopped,
 * shuts it down and releases the done latch.
 */
package cn.taldelix.nova.lan;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AddressUtils;
import unnamed.FrameCodec;
import unnamed.LanHostSession;
import unnamed.MediaPacket;
import unnamed.PacketType;
import unnamed.ProgressCallback;
import unnamed.SendResult;
import unnamed.StateHolder2;

// 房主媒体 worker:约 60Hz 读取视频帧,每轮最多读取 4 包音频,编码后交给发送端。
public final class CaptureWorker implements Runnable {
    public final LanHostSession state;

    public CaptureWorker(LanHostSession state) {
        this.state = state;
    }

    @Override
    public final void run() {
        try {
            // Checking before allocating skips the large buffers when the session stopped before
            // this worker began; the finally block still runs.
            if (((AtomicBoolean) state.stopped).get()) return;

            // 1024*1024 ints is 4 MiB per buffer; dims and params are filled by nativeReadVideo
            // and passed to encodeFrame as its two sizes and four doubles.
            final int[] buf = new int[1024 * 1024];
            final int[] dims = new int[2];
            final double[] params = new double[4];
            // 1920 floats is exactly twice the 960 frames each accepted audio read must return.
            final float[] samples = new float[1920];
            final StateHolder2 enc = new StateHolder2((byte) 20, false);
            // Null until the first tick, so the first pass always reads video; lastSerial of 0
            // makes that first read a full one.
            Long videoTickedNs = null;
            long lastSerial = 0L;
            while (!((AtomicBoolean) state.stopped).get()) {
                final long now = System.nanoTime();
                // 16,666,667 ns is one sixtieth of a second; passes that skip video still drain
                // audio below.
                if (videoTickedNs == null || now - videoTickedNs >= 16_666_667L) {
                    videoTickedNs = now;
                    if (((AtomicBoolean) state.stopped).get()) break;
                    final HostCaptureSession capture = (HostCaptureSession) state.host;
                    // 需要完整帧时从 serial 0 重新读取。
                    final long requestedSerial;
                    if (((AtomicBoolean) state.forceKeyframe).get()) {
                        requestedSerial = 0L;
                    } else {
                        requestedSerial = lastSerial;
                    }
                    if (requestedSerial < 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // A null handle (capture closed or sealed) and a cancel seen right after the
                    // read both become -1, the sealed-source result.
                    final Long readHandle = capture.acquireReadHandle();
                    long nextSerial;
                    if (readHandle != null) {
                        nextSerial = HostCaptureBindings.nativeReadVideo(
                            readHandle,
                            requestedSerial,
                            buf,
                            dims,
                            params
                        );
                        // A seal racing with the read discards its result, so a frame from a
                        // cancelled capture is never encoded.
                        if (capture.cancelled.get()) {
                            nextSerial = -1L;
                        }
                    } else {
                        nextSerial = -1L;
                    }
                    // A stop is checked before the error checks, so an orderly shutdown during a
                    // read ends the loop without recording a failure.
                    if (((AtomicBoolean) state.stopped).get()) break;
                    if (nextSerial == -1L)
                        throw new IllegalStateException("房主采集源已封口");
                    if (nextSerial < 0L)
                        throw new IllegalStateException("房主视频返回非法 serial");
                    // Zero means nothing new since lastSerial; nothing is encoded and lastSerial
                    // is kept.
                    if (nextSerial > 0L) {
                        // The flag is cleared before encoding, so a resync raised during the send
                        // below sets it again and is honoured on the next tick.
                        final boolean force = ((AtomicBoolean) state.forceKeyframe).getAndSet(false);
                        if (((AtomicBoolean) state.stopped).get()) break;
                        final byte[] encoded = enc.encodeFrame(
                            buf,
                            dims[0],
                            dims[1],
                            params[0],
                            params[1],
                            params[2],
                            params[3],
                            force
                        );
                        if (encoded == null) {
                            throw new IllegalStateException("房主视频采集参数非法");
                        }
                        if (((AtomicBoolean) state.stopped).get()) break;
                        final MediaPacket wire = FrameCodec.encode(PacketType.VIDEO_FRAME, encoded);
                        if (((AtomicBoolean) state.stopped).get()) break;
                        final SendResult delivery = (SendResult) ((ProgressCallback) state.sender).invoke(wire);
                        if (((AtomicBoolean) state.stopped).get()) break;
                        // 未被接收或需要重同步:重置编码参考并让下一帧完整发送。
                        if (!delivery.accepted || delivery.needsKeyframe) {
                            // The encoder is bound to one thread: the first reset records this
                            // thread in enc.secondary, and a reset from any other thread fails.
                            final Thread current = Thread.currentThread();
                            final Thread owner = (Thread) enc.secondary;
                            if (owner != null && owner != current)
                                throw new IllegalStateException("房主视频编码必须固定在同一线程");
                            enc.secondary = current;
                            enc.primary = null;
                            ((AtomicBoolean) state.forceKeyframe).set(true);
                        }
                        // lastSerial advances even after a failed send, but the raised
                        // forceKeyframe makes the next read ask from serial 0.
                        lastSerial = nextSerial;
                    }
                }

                // Capping audio at four packets per pass keeps the video tick from being starved;
                // the loop also ends at once on stop.
                for (int i = 0; i < 4 && !((AtomicBoolean) state.stopped).get(); i++) {
                    final HostCaptureSession capture = (HostCaptureSession) state.host;
                    final Long readHandle = capture.acquireReadHandle();
                    int frames;
                    if (readHandle != null) {
                        frames = HostCaptureBindings.nativeReadAudio(readHandle, samples);
                        if (capture.cancelled.get()) {
                            frames = -1;
                        }
                    } else {
                        frames = -1;
                    }
                    if (((AtomicBoolean) state.stopped).get()) break;
                    if (frames == -1)
                        throw new IllegalStateException("房主采集源已封口");
                    // Zero frames means the queue is empty, so the remaining audio reads of this
                    // pass are skipped.
                    if (frames == 0) break;
                    // Only whole 960-frame packets are sent; any other positive count ends the
                    // worker with an error.
                    if (frames != 960)
                        throw new IllegalStateException("房主音频必须是 960 帧整包");
                    if (((AtomicBoolean) state.stopped).get()) break;
                    final byte[] audioBytes = AddressUtils.toBytes(samples);
                    if (audioBytes == null)
                        throw new IllegalStateException("房主音频采集样本非法");
                    if (((AtomicBoolean) state.stopped).get()) break;
                    final MediaPacket audioWire = FrameCodec.encode(PacketType.AUDIO_CHUNK, audioBytes);
                    if (((AtomicBoolean) state.stopped).get()) break;
                    final SendResult audioDelivery = (SendResult) ((ProgressCallback) state.sender).invoke(audioWire);
                    if (((AtomicBoolean) state.stopped).get()) break;
                    // Only needsKeyframe matters for audio: a rejected audio packet is dropped
                    // without resetting the video stream.
                    if (audioDelivery.needsKeyframe) {
                        final Thread current = Thread.currentThread();
                        final Thread owner = (Thread) enc.secondary;
                        if (owner != null && owner != current)
                            throw new IllegalStateException("房主视频编码必须固定在同一线程");
                        enc.secondary = current;
                        enc.primary = null;
                        ((AtomicBoolean) state.forceKeyframe).set(true);
                    }
                }
                // 短暂等待唤醒,避免空转。
                synchronized (state.signal) {
                    // The timed wait releases the monitor and lets a notify on signal wake the
                    // loop early; checking stopped under the monitor skips the wait once stop is
                    // set.
                    if (!((AtomicBoolean) state.stopped).get()) state.signal.wait(4L);
                }
            }
        } catch (Throwable e) {
            // Errors, including an InterruptedException from wait, are recorded instead of
            // rethrown, so the thread ends normally.
            state.recordError(e);
        } finally {
            ((AtomicBoolean) state.stopped).set(true);
            // stopped is set before shutdown so every other check sees the stop; countDown comes
            // last, so a thread awaiting done sees shutdown already returned.
            state.shutdown();
            ((CountDownLatch) state.done).countDown();
        }
    }
}
