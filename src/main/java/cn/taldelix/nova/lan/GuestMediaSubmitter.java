/*
 * Validates guest audio sample arrays and video frames on one pinned non-UI thread and forwards
 * them to a native media container through GuestMediaBindings. The container is created lazily by
 * ensureHandle on the first submission, configured with the audio and video flags and the Surface,
 * and cached in nativeHandle. Each native call runs while holding the container's monitor. Video
 * pixels are copied into the reused pixelBuffer before they are submitted. close marks the
 * submitter closed, drops the buffer and Surface, and closes the container; after that,
 * submissions only log a state error and return.
 */
package cn.taldelix.nova.lan;

import android.os.Looper;
import android.view.Surface;

import unnamed.ArrayUtils;
import unnamed.Logger;
import unnamed.ThrowableUtils;
import unnamed.VideoFrame;

/**
 * 客机媒体提交端：所有调用都必须固定在同一个非 UI 的管线媒体线程上。
 */
public final class GuestMediaSubmitter implements AutoCloseable {
    /**
     * Created on demand by ensureHandle. It is null until the first successful submission and
     * becomes null again after close.
     */
    public GuestMediaContainer nativeHandle;
    /**
     * Reused destination for frame pixels. It is reallocated only when width*height changes, and
     * it is dropped by clearFrame and close.
     */
    public int[] pixelBuffer;
    /**
     * Set by checkThread on its first accepted call to record the thread that every later call
     * must use.
     */
    public Thread submitThread;
    public boolean closed;
    public final boolean audioEnabled;
    public final boolean videoOptions;
    /**
     * Null is allowed, in which case the container is created without attaching an output.
     */
    public Surface surface;

    public GuestMediaSubmitter(Surface surface, boolean enableAudio, boolean enableVideoOptions) {
        this.audioEnabled = enableAudio;
        this.videoOptions = enableVideoOptions;
        this.surface = surface;
    }

    /**
     * Accepts interleaved two-channel float samples whose length is positive, even and at most
     * 9600, which is 4800 frames; for example, a 6-sample array is 3 frames. Rejected input is
     * logged and returns before any container is created.
     */
    public final void submitAudio(float[] pcm) {
        checkThread();
        if (this.closed) {
            Logger.stateError("客机媒体提交端已关闭");
            return;
        }
        if (pcm.length == 0 || pcm.length % 2 != 0 || pcm.length > 4800 * 2) {
            Logger.argumentError("客机媒体音频必须是有界、有效的双声道采样");
            return;
        }
        for (float sample : pcm) {
            // 同时拒绝 NaN 与无穷大
            if (!(Math.abs(sample) <= Float.MAX_VALUE)) {
                Logger.argumentError("客机媒体音频必须是有界、有效的双声道采样");
                return;
            }
        }
        GuestMediaContainer handle = ensureHandle();
        if (handle == null) {
            return;
        }
        // The checks inside the lock run again on the same array, but they throw
        // IllegalArgumentException instead of logging.
        int frames = pcm.length / 2;
        synchronized (handle) {
            if (frames < 1 || frames > 4800 || pcm.length != frames * 2) {
                throw new IllegalArgumentException("客机音频帧数、长度或样本无效");
            }
            for (float sample : pcm) {
                if (!(Math.abs(sample) <= Float.MAX_VALUE)) {
                    throw new IllegalArgumentException("客机音频帧数、长度或样本无效");
                }
            }
            GuestMediaBindings.nativeSubmitAudio(handle.requireHandle(), pcm, frames);
        }
    }

    /**
     * Drops the cached pixel buffer, and clears the native container only if one already exists;
     * this method never creates a container.
     */
    public final void clearFrame() {
        checkThread();
        if (this.closed) {
            Logger.stateError("客机媒体提交端已关闭");
            return;
        }
        this.pixelBuffer = null;
        GuestMediaContainer handle = this.nativeHandle;
        if (handle == null) {
            return;
        }
        synchronized (handle) {
            GuestMediaBindings.nativeClear(handle.requireHandle());
        }
    }

    /**
     * Returns true only after a native submission. A null Surface returns false without logging.
     * Each side is limited to 4096 and the total to 1048576 pixels: 1024x1024 passes exactly,
     * while 4096x300 = 1228800 fails even though both sides are in range.
     */
    public final boolean submitVideo(VideoFrame frame) {
        checkThread();
        if (this.closed) {
            Logger.stateError("客机媒体提交端已关闭");
            return false;
        }
        Surface surface = this.surface;
        if (surface == null) {
            return false;
        }
        if (!surface.isValid()) {
            Logger.stateError("客机视频Surface已失效");
            return false;
        }
        int frameWidth = frame.width;
        int frameHeight = frame.height;
        // The product is computed in long so it cannot overflow before the range check.
        long pixels = (long) frameWidth * frameHeight;
        if (frameWidth < 1 || frameWidth > 4096 || frameHeight < 1 || frameHeight > 4096 || pixels < 1 || pixels > 1048576) {
            Logger.argumentError("客机媒体帧尺寸超限");
            return false;
        }
        int[] targetBuffer = this.pixelBuffer;
        if (targetBuffer == null || targetBuffer.length != (int) pixels) {
            targetBuffer = new int[(int) pixels];
            this.pixelBuffer = targetBuffer;
        }
        // At this point the buffer length equals width*height, so this check rejects frames whose
        // pixel array does not hold exactly one int per pixel.
        if (targetBuffer.length != frame.pixels.length) {
            Logger.argumentError("目标像素缓冲尺寸必须完整匹配");
            return false;
        }
        // The copy happens before the container exists, and the native side later reads
        // pixelBuffer rather than the caller's array.
        ArrayUtils.copyInto(frame.pixels, targetBuffer, 0, 0, frame.pixels.length);
        GuestMediaContainer handle = ensureHandle();
        if (handle == null) {
            return false;
        }
        int width = frame.width;
        int height = frame.height;
        double pts = frame.pts;
        double scale = frame.scale;
        double duration = frame.duration;
        double timebase = frame.timebase;
        // Dimensions and timing are first read into locals. Under the lock, the sizes are checked
        // again against the buffer, and each of pts, scale, duration and timebase must pass
        // isValidGain; otherwise IllegalArgumentException is thrown.
        synchronized (handle) {
            if (width >= 1 && width <= 4096 && height >= 1 && height <= 4096) {
                long count = (long) width * height;
                if (count <= 1048576L && targetBuffer.length == count) {
                    if (!GuestMediaContainer.isValidGain(pts) || !GuestMediaContainer.isValidGain(scale)
                            || !GuestMediaContainer.isValidGain(duration) || !GuestMediaContainer.isValidGain(timebase)) {
                        throw new IllegalArgumentException("客机视频比例超出线上格式范围");
                    }
                    GuestMediaBindings.nativeSubmitVideo(handle.requireHandle(), targetBuffer, width, height, pts, scale, duration, timebase);
                    return true;
                }
            }
            throw new IllegalArgumentException("客机视频尺寸或像素数量超限");
        }
    }

    /**
     * If called on the main Looper thread, or on a thread other than the recorded one, this logs
     * and returns without recording anything. Otherwise it pins submitThread to the caller.
     */
    public final void checkThread() {
        Thread current = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        if ((mainLooper != null ? mainLooper.getThread() : null) == current) {
            Logger.stateError("客机媒体提交不能运行在 UI 线程");
            return;
        }
        Thread submitThread = this.submitThread;
        if (submitThread != null && submitThread != current) {
            Logger.stateError("客机媒体提交必须固定在管线媒体线程");
            return;
        }
        this.submitThread = current;
    }

    /**
     * Returns the cached container or builds one. nativeCreate must return a positive handle; then
     * video options, the audio flag and, if present, the Surface are applied in that order, each
     * under the container lock. Any failure closes the partly built container, attaches a close
     * error as suppressed, and rethrows. nativeHandle is assigned only after every step succeeds,
     * so a failed attempt is retried on the next call.
     */
    public final GuestMediaContainer ensureHandle() {
        GuestMediaContainer handle = this.nativeHandle;
        if (handle != null) {
            return handle;
        }
        Surface surface = this.surface;
        if (surface != null && !surface.isValid()) {
            Logger.stateError("客机媒体 Surface 在初始化前已失效");
            return null;
        }
        GuestMediaContainer container = new GuestMediaContainer();
        long created = GuestMediaBindings.nativeCreate();
        if (created > 0L) {
            container.handle = created;
            try {
                boolean enableVideo = this.videoOptions;
                synchronized (container) {
                    GuestMediaBindings.nativeSetVideoOptions(container.requireHandle(), enableVideo);
                }
                boolean enableAudio = this.audioEnabled;
                synchronized (container) {
                    GuestMediaBindings.nativeSetAudioEnabled(container.requireHandle(), enableAudio);
                }
                if (surface != null) {
                    synchronized (container) {
                        // The Surface is checked again immediately before attaching; if it is
                        // invalid here, creation aborts through the catch below.
                        if (!surface.isValid()) {
                            throw new IllegalStateException("客机 Surface 已失效");
                        }
                        GuestMediaBindings.nativeAttach(container.requireHandle(), surface);
                    }
                }
            } catch (Throwable t) {
                try {
                    container.close();
                } catch (Throwable closeError) {
                    ThrowableUtils.addSuppressed(t, closeError);
                }
                throw t;
            }
            this.nativeHandle = container;
            return container;
        }
        Logger.stateError("创建客机媒体容器未返回有效句柄");
        return null;
    }

    @Override
    public final void close() {
        // close is idempotent. The fields are cleared before the native close, so the submitter
        // stays closed and handle-free even if that call throws.
        checkThread();
        if (this.closed) {
            return;
        }
        this.closed = true;
        GuestMediaContainer native_handle = this.nativeHandle;
        this.nativeHandle = null;
        this.pixelBuffer = null;
        this.surface = null;
        if (native_handle != null) {
            native_handle.close();
        }
    }
}
