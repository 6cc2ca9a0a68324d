/*
 * Public entry to a LAN guest. It builds a LanConnectionManager from a dispatcher and a session
 * factory bound to the room code, exposes the manager's state view, and forwards close to
 * shutdown. captureFrame collects the connection, decoder holder and media under the manager lock,
 * copies the latest frame under the media lock, scales it outside any lock, and then rechecks the
 * frame token before returning a holder. startDiscovery reserves a SenderSlot under the lock and
 * publishes the new state. It then builds the discovery service outside the lock and attaches it
 * only if the slot is still current and the manager is open.
 */
package unnamed;

import android.content.Context;

import cn.taldelix.nova.NovaApplication;

import java.util.Objects;

/**
 * 局域网客机的对外入口，状态与连接由 {@link LanConnectionManager} 管理。
 */
public final class LanClient implements AutoCloseable {
    public final Context appContext;
    public final LanConnectionManager controller;
    public Payload session;
    public final ReadOnlyStateFlow state;
    /** Shared timer for delayed tasks: one daemon thread, made on first use. */
    public static final kotlin.Lazy scheduler = kotlin.LazyKt.lazy(() -> java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "nova-scheduler");
        t.setDaemon(true);
        return t;
    }));

    public LanClient(NovaApplication context, String roomCode) {
        appContext = context.getApplicationContext();
        // A null room code throws NullPointerException here, before the manager is built.
        Objects.requireNonNull(roomCode);
        controller = new LanConnectionManager(new TaskDispatcher2(this, (byte) 9), new UuidSessionFactory(this, roomCode));
        state = this.controller.stateView;
    }

    /**
     * Returns null whenever the manager is closed or any link in the chain from guest phase to
     * media is missing, inactive or out of date.
     */
    public final StatefulValueHolder captureFrame(long revision) {
        ConnectionAttempt connection;
        AttemptToken decoderHolder;
        MediaInfo renderer;
        synchronized (controller.lock) {
            if (controller.closed) {
                return null;
            }
            LanGuestRuntimeState snapshot = controller.state;
            // The guest phase must be ReadySource with a preview owner token, and the stream
            // revision must match the caller's revision exactly.
            if (!(snapshot.guestPhase instanceof ReadySource) || snapshot.previewOwnerToken == null || snapshot.streamRevision != revision) {
                return null;
            }
            connection = controller.currentConnection;
            // An inactive connection is treated the same as a missing one; the decoder holder
            // below follows the same rule.
            connection = connection != null && connection.active.get() ? connection : null;
            if (connection == null) {
                return null;
            }
            decoderHolder = (AttemptToken) connection.frameHolder.get();
            decoderHolder = decoderHolder != null && decoderHolder.active.get() ? decoderHolder : null;
            if (decoderHolder == null) {
                return null;
            }
            renderer = decoderHolder.media;
            if (renderer == null) {
                return null;
            }
        }
        VideoFrame image;
        Object videoData;
        // Frame and token are read together under the media lock, so the later token comparison
        // can detect that a newer frame replaced this one.
        synchronized (renderer.lock) {
            if (renderer.released || renderer.frame == null) {
                return null;
            }
            image = renderer.frame;
            videoData = renderer.frameToken;
        }
        int pixelWidth = image.width;
        long sourceWidth = pixelWidth;
        int pixelHeight = image.height;
        long sourceHeight = pixelHeight;
        long size = sourceWidth * sourceHeight;
        PixelBuffer previewFrame = null;
        // Scaling proceeds only when the pixel array length equals width times height. Both sizes
        // are widened to long so the product cannot overflow int.
        if (size == image.pixels.length) {
            Double videoPixel = BoundsUtils.aspectRatio(image);
            // Empty frames and frames above 1048576 pixels are skipped, leaving previewFrame null
            // and the result null.
            if (1L <= size && size < 1048577L) {
                // 按宽高比缩放到边长不超过 512 的预览尺寸
                TargetSize sampleSize = null;
                // The aspect ratio must be finite and positive. NaN fails the comparison and
                // infinity exceeds Double.MAX_VALUE.
                if (pixelWidth > 0 && pixelHeight > 0 && videoPixel != null && Math.abs(videoPixel.doubleValue()) <= Double.MAX_VALUE && videoPixel > 0.0) {
                    double maxDimension = 512.0;
                    // For a ratio of 2.0 the target is 512 by 256, and for 0.5 it is 256 by 512.
                    // Each side is then clamped to 1..512 and rounded.
                    double targetWidth = videoPixel >= 1.0 ? maxDimension : videoPixel.doubleValue() * maxDimension;
                    double targetHeight = videoPixel >= 1.0 ? 512.0 / videoPixel.doubleValue() : maxDimension;
                    int bitmapWidth = IntMath.roundToInt(MathUtils.coerceIn(targetWidth, 1.0, 512.0));
                    int bitmapHeight = IntMath.roundToInt(MathUtils.coerceIn(targetHeight, 1.0, 512.0));
                    sampleSize = new TargetSize(bitmapWidth, bitmapHeight);
                }
                if (sampleSize != null) {
                    int width = sampleSize.width;
                    int height = sampleSize.height;
                    int[] pixels = new int[width * height];
                    // 最近邻采样，并强制像素不透明
                    for (int y = 0; y < height; y++) {
                        int sourceY = (int) (y * sourceHeight / height);
                        for (int x = 0; x < width; x++) {
                            // Long arithmetic maps a target column to a source column; for
                            // example, with a source width of 1920 and a target width of 512, x =
                            // 100 maps to 100*1920/512 = 375.
                            int sourceX = (int) (x * sourceWidth / width);
                            pixels[y * width + x] = image.pixels[sourceY * pixelWidth + sourceX] | 0xFF000000;
                        }
                    }
                    previewFrame = new PixelBuffer(width, height, pixels);
                }
            }
        }
        Store result = null;
        if (previewFrame != null) {
            synchronized (renderer.lock) {
                // The preview is kept only if the media is not released and still holds the same
                // token as when the frame was copied; otherwise the method returns null.
                if (!renderer.released && renderer.frameToken == videoData) {
                    Object active = renderer.owner;
                    Objects.requireNonNull(active);
                    Objects.requireNonNull(videoData);
                    result = new Store();
                    result.first = previewFrame;
                    result.second = active;
                    result.third = videoData;
                }
            }
        }
        StatefulValueHolder holder = null;
        if (result != null) {
            // The holder is returned only if the manager's isCurrentFrame still accepts it at this
            // point.
            holder = new StatefulValueHolder((PixelBuffer) result.first, controller.stateLock, connection, decoderHolder, renderer, result, revision);
            if (!controller.isCurrentFrame(new FrameTicket(holder))) {
                holder = null;
            }
        }
        return holder;
    }

    public final void notifyLevel(int level) {
        ConnectionAttempt connection = null;
        synchronized (controller.lock) {
            SourceState current = controller.state.guestPhase;
            ReadySource ready = current instanceof ReadySource ? (ReadySource) current : null;
            // Only a ready phase whose source is a HostSeat uses the current connection; in every
            // other case the level is dropped.
            if ((ready != null ? ready.source : null) instanceof HostSeat) {
                connection = controller.currentConnection;
            }
        }

        // withLiveSession runs outside the lock, with a LevelTransform carrying the level.
        if (connection != null) controller.withLiveSession(connection, new LevelTransform(level, (byte) 6));
    }

    public final void startDiscovery() {
        ValueRef pending = new ValueRef();
        LanGuestRuntimeState updated;
        synchronized (controller.lock) {
            if (controller.closed) {
                // Once the manager is closed, this throws IllegalStateException instead of
                // starting discovery.
                throw new IllegalStateException("\u5ba2\u673a\u8fd0\u884c\u65f6\u5df2\u5173\u95ed");
            }
            // A call while a sender slot already exists returns without effect.
            if (controller.activeSender != null) {
                return;
            }
            SenderSlot handle = new SenderSlot();
            pending.value = handle;
            controller.activeSender = handle;
            // The state is updated under the lock but published only after the lock is released.
            updated = controller.updateState(LanGuestRuntimeState.copy(controller.state, true, null, null, null, false, null, null, 0L, null, null, null, null, null, null, null,
                    0L, 65534));
        }
        controller.publishState(updated);
        DiscoveryService service;
        try {
            // Any failure while building the service goes to onDiscoveryFailed with the reserved
            // slot, and nothing is attached.
            service = (DiscoveryService) new ManagerTask(controller, pending, (byte) 2).call();
        } catch (Throwable error) {
            controller.onDiscoveryFailed((SenderSlot) pending.value, error);
            return;
        }
        boolean attached;
        synchronized (controller.lock) {
            SenderSlot current = controller.activeSender;
            Object handle = pending.value;
            // If another slot replaced this one, or the manager closed in the meantime, the
            // service is not attached and is closed below.
            if (current == handle && !controller.closed) {
                ((SenderSlot) handle).transport = service;
                attached = true;
            } else {
                attached = false;
            }
        }
        if (attached) {
            try {
                NovaLanDiscovery discoverer = service.discoverer;
                // A discoverer that is already closed goes through the same failure path as a
                // build error.
                if (discoverer.closed.get()) {
                    throw new IllegalStateException("LAN \u53d1\u73b0\u5668\u5df2\u5173\u95ed");
                }
                discoverer.active.set(true);
                discoverer.post(new DiscovererTask(discoverer, (byte) 0));
                return;
            } catch (Throwable error) {
                controller.onDiscoveryFailed((SenderSlot) pending.value, error);
                return;
            }
        }
        // 发现器已被替换或客机已关闭，关闭迟到的发现器
        try {
            service.close();
        } catch (Throwable error) {
            // Errors raised while closing the late discoverer are reported rather than rethrown.
            controller.reportError("\u5173\u95ed\u8fdf\u5230\u53d1\u73b0\u5668", error);
        }
    }

    @Override
    public final void close() {
        controller.shutdown(true);
    }
}
