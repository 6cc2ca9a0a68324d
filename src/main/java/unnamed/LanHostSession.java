/*
 * Holds the state of one host-side LAN media session and the logic that drives it. start launches
 * a single daemon worker thread that receives this session, and its failure path runs the same
 * shutdown used to seal and close the capture session. shutdown reports the first recorded error
 * to the state callback. update is a per-tick state machine: from each request, a caller-supplied
 * monotonic time and an optional media report, it derives a HostState and keeps the fields it
 * needs for the next tick. Errors from any path funnel through recordError, so the first one wins.
 */
package unnamed;

import cn.taldelix.nova.lan.CaptureWorker;
import cn.taldelix.nova.lan.HostCaptureSession;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LanHostSession {
    public HostCaptureSession host;
    public ProgressCallback sender;
    public ProgressCallback stateCallback;
    public AtomicBoolean forceKeyframe;
    public AtomicBoolean stopped;
    public AtomicReference<Throwable> firstError;
    public AtomicReference<Throwable> cancelReason;
    public CountDownLatch done;
    /**
     * Guards workerStarted so that concurrent start calls cannot both launch a worker.
     */
    public Object lifecycleLock;
    public Object signal;

    public boolean workerStarted;

    // State carried between lifecycle updates.
    public boolean wasActive;
    /**
     * previousRequest and lastState are written only at the end of a successful update, so each
     * call compares against the last call that returned a state.
     */
    public UpdateRequest previousRequest;
    public HostState lastState;
    public RouteKey desiredRoom;
    public RouteKey mediaRoom;
    public PendingTransition pendingTransition;
    public UUID lastRoomId;
    public UUID trackedRoomId;
    public Long lastTime;
    /**
     * Once set, nothing in update clears this, so a clock fault stays latched for the rest of the
     * session.
     */
    public TimeMark timeError;
    public Thread ownerThread;

    public LanHostSession(HostCaptureSession host, ProgressCallback progressCallback, ProgressCallback stateCallback) {
        this.host = host;
        this.sender = progressCallback;
        this.stateCallback = stateCallback;
        // The key-frame flag starts raised and the stop flag lowered; the latch opens once, after
        // a single countDown.
        this.forceKeyframe = new AtomicBoolean(true);
        this.stopped = new AtomicBoolean(false);
        this.firstError = new AtomicReference<>(null);
        this.cancelReason = new AtomicReference<>(null);
        this.done = new CountDownLatch(1);
        this.lifecycleLock = new Object();
        this.signal = new Object();
    }

    /**
     * Leaves every field at its default null or false, so the fields must be assigned before any
     * other method runs.
     */
    public LanHostSession() {}

    /**
     * Seal and close each run in their own try block, so a failing seal still lets close run. Each
     * failure becomes the cancel reason only if none is set yet, and is also recorded as an error.
     */
    public void shutdown() {
        HostCaptureSession captureSession = host;
        try {
            captureSession.seal();
        } catch (Throwable t) {
            while (!cancelReason.compareAndSet(null, t) && cancelReason.get() == null);
            recordError(t);
        }
        try {
            captureSession.close();
        } catch (Throwable t) {
            while (!cancelReason.compareAndSet(null, t) && cancelReason.get() == null);
            recordError(t);
        }
        // The callback sees only the first recorded error. If the callback throws, that error is
        // recorded but not reported again.
        Throwable errorSnapshot = firstError.get();
        if (errorSnapshot != null) {
            try {
                stateCallback.invoke(errorSnapshot);
            } catch (Throwable t) {
                recordError(t);
            }
        }
    }

    /**
     * Computes the next lifecycle state from the current request and the monotonic time.
     * Must always be called from the same thread.
     */
    public HostState update(UpdateRequest request, long now, MediaRequest mediaRequest) {
        boolean gameRunning = request.gameRunning;
        boolean hidden = request.hidden;
        boolean surface = request.surface;
        boolean foreground = request.foreground;
        boolean parity = request.parity;
        UUID roomId = request.roomId;
        boolean rerender = request.rerender;
        boolean stopRequested = request.stopRequested;
        RouteKey activeRoom = request.room;

        // The first calling thread becomes the owner. A call from any other thread logs, returns
        // null and leaves all state untouched.
        Thread uiOwner = Thread.currentThread();
        Thread observedUiOwner = ownerThread;
        if (observedUiOwner != null && observedUiOwner != uiOwner) {
            Logger.error("游戏生命周期必须由同一UI owner串行更新");
            return null;
        }
        ownerThread = uiOwner;

        UpdateRequest previousInput = previousRequest;
        HostState previousState = lastState;

        // A negative or decreasing time marks the clock as unusable.
        boolean resetTime;
        // Example: lastTime 500 and now 400 gives resetTime true and latches
        // INVALID_MONOTONIC_TIME. Later calls then see timeError set, so resetTime stays false and
        // lastTime stops advancing.
        if (timeError == null) {
            if (now >= 0L) {
                Long previousTime = lastTime;
                resetTime = previousTime != null && now < previousTime.longValue();
            } else {
                resetTime = true;
            }
        } else {
            resetTime = false;
        }
        if (resetTime) {
            timeError = TimeMark.INVALID_MONOTONIC_TIME;
        }
        if (timeError == null) {
            lastTime = now;
        }

        // Rooms are compared by reference. On the first call there is no previous input, so
        // sameRoom holds only when activeRoom is null.
        boolean sameRoom = (previousInput != null ? previousInput.room : null) == activeRoom;
        // Despite the name, this is true whenever the room reference differs from the previous
        // call's room, including a switch between two rooms. Any such change resets the per-room
        // state below.
        boolean roomJustCleared = previousInput != null && !sameRoom;
        boolean canAwaitEnter = activeRoom != null && surface && request.connected && !parity;
        boolean fullyReady = canAwaitEnter && request.captureReady && request.playbackReady && rerender;
        boolean idleInput = !request.startEnabled && !hidden && !gameRunning;
        boolean isForeground = !hidden && !gameRunning;
        boolean canStart = fullyReady && stopRequested && isForeground && (foreground || desiredRoom == activeRoom);

        if (roomJustCleared) {
            desiredRoom = null;
            mediaRoom = null;
            pendingTransition = null;
            wasActive = false;
        }

        // Drop a pending transition once it has waited for a second.
        PendingTransition pending = pendingTransition;
        // Example: a transition started at 2000 is dropped at now 3000, since 3000 - 2000 >= 1000.
        if (pending != null && timeError == null && now - pending.startedAt >= 1000L) {
            if (Equality.areEqual(trackedRoomId, pending.roomId)) {
                trackedRoomId = null;
            }
            pendingTransition = null;
            desiredRoom = null;
        }
        if (!fullyReady || !isForeground || timeError != null) {
            pendingTransition = null;
            desiredRoom = null;
        }
        if (!rerender) {
            mediaRoom = null;
        }

        boolean mediaWasEntered = mediaRoom == activeRoom && activeRoom != null;
        // A media report counts only if it names the current room, rerender is on and the clock is
        // valid. An entered report is accepted only while fully ready.
        if (mediaRequest != null && mediaRequest.room == activeRoom && rerender && timeError == null) {
            if (mediaRequest.entered) {
                if (fullyReady) {
                    mediaRoom = activeRoom;
                    pendingTransition = null;
                }
            } else {
                mediaRoom = null;
                // An exit transition is started only when media had been entered for this room
                // before the report, and no stop is requested.
                if (mediaWasEntered && fullyReady && isForeground && !stopRequested) {
                    if (activeRoom == null) {
                        Logger.error("Required value was null.");
                        return null;
                    }
                    pendingTransition = new PendingTransition(activeRoom, request.roomId, TransitionKind.EXIT, now);
                }
            }
        }

        boolean mediaReady = mediaRoom == activeRoom && activeRoom != null;
        boolean mediaAccepted = fullyReady && mediaReady && timeError == null;
        boolean awaitingRoom = rerender && stopRequested && !parity && !mediaReady;

        // A changed room id restarts tracking. The new id is tracked only if it is non-null and
        // the session is still waiting for room media.
        if (!Equality.areEqual(roomId, lastRoomId)) {
            lastRoomId = roomId;
            trackedRoomId = roomId != null && awaitingRoom ? roomId : null;
        }
        if (canStart) {
            desiredRoom = activeRoom;
        }
        if (stopRequested) {
            pendingTransition = null;
        }

        TransitionKind enter = TransitionKind.ENTER;
        // An enter transition starts on the tick where a stop request is released in the same
        // room. This happens only if media is not yet accepted, the room is the desired one and no
        // other transition is pending.
        if (previousInput != null && previousInput.stopRequested && !stopRequested && sameRoom && !mediaAccepted
                && fullyReady && isForeground && desiredRoom == activeRoom
                && pendingTransition == null && timeError == null) {
            if (activeRoom == null) {
                Logger.error("Required value was null.");
                return null;
            }
            pendingTransition = new PendingTransition(activeRoom, request.roomId, enter, now);
        }

        TimeMark currentTimeError = timeError;
        // A clock fault wipes all room, media, transition and tracking state on this and every
        // later tick.
        if (currentTimeError != null) {
            pendingTransition = null;
            mediaRoom = null;
            desiredRoom = null;
            trackedRoomId = null;
        }

        PendingTransition activeTransition = pendingTransition;
        // The transition is reported only for the current room while ready and in the foreground.
        // The stored field is kept, so it can reappear on a later tick.
        if (activeTransition == null || activeTransition.room != activeRoom || !fullyReady || !isForeground) {
            activeTransition = null;
        }

        boolean tracking = currentTimeError == null && roomId != null && Equality.areEqual(trackedRoomId, roomId)
                && (awaitingRoom || mediaAccepted
                        || activeTransition != null && Equality.areEqual(activeTransition.roomId, roomId));
        if (roomId != null && !tracking) {
            trackedRoomId = null;
        }

        TimeMark timeErrorNow = timeError;
        boolean idle;
        // idle is false only with a valid clock, a usable surface, rerender on and idle input.
        // Media must also be accepted, or a foreground stop must be waiting for media.
        if (timeErrorNow == null && canAwaitEnter && rerender && idleInput
                && (mediaAccepted || stopRequested && foreground && !mediaReady)) {
            idle = false;
        } else {
            idle = true;
        }
        boolean awaitingMedia = !idle && rerender && stopRequested && foreground && !mediaReady;
        boolean entering = timeErrorNow == null && fullyReady && isForeground
                && (canStart || mediaAccepted || (activeTransition != null ? activeTransition.kind : null) == enter);

        RouteKey stoppingRoom;
        // The room to stop is chosen in priority order: the old room after a room change, the
        // current room after a clock fault, else the previous room when waiting for media has just
        // ended.
        if (roomJustCleared) {
            stoppingRoom = previousInput.room;
        } else if (resetTime) {
            stoppingRoom = activeRoom;
        } else {
            stoppingRoom = previousState != null && previousState.awaitingMedia && !awaitingMedia && previousInput != null
                    ? previousInput.room : null;
        }

        boolean stopReleased = sameRoom && previousInput != null && previousInput.stopRequested && !stopRequested;
        boolean rerenderDropped = sameRoom && previousInput != null && previousInput.rerender && !rerender && wasActive;
        // The returned room is kept only on a tick that releases a stop, drops rerender after
        // activity, or hits a clock fault while previously not idle. Otherwise the state carries
        // null.
        if (activeRoom == null || !surface || parity
                || !stopReleased && !rerenderDropped && (!resetTime || previousState == null || previousState.idle)) {
            activeRoom = null;
        }
        // wasActive is cleared by a stop request, a room in the result or a room change. It is
        // then set again by any non-idle tick without a stop, and it feeds rerenderDropped on the
        // next call.
        if (stopRequested || activeRoom != null || roomJustCleared) {
            wasActive = false;
        }
        if (!stopRequested && !idle) {
            wasActive = true;
        }

        // Milliseconds left before the transition expires. For example, started at 2000 with now
        // 2300 gives 700.
        Long remaining = activeTransition != null ? Long.valueOf(1000L - (now - activeTransition.startedAt)) : null;
        HostState effectiveState = new HostState(idle, entering, awaitingMedia, tracking, stoppingRoom, activeRoom,
                remaining, timeError);
        previousRequest = request;
        lastState = effectiveState;
        return effectiveState;
    }

    public void recordError(Throwable t) {
        // Stores the first throwable. A different later one is passed to
        // ThrowableUtils.addSuppressed with the stored one, and the same throwable given twice is
        // ignored. The loop retries only while the slot still reads null after a failed set.
        while (!firstError.compareAndSet(null, t)) {
            if (firstError.get() == null) {
                continue;
            }
            Throwable existing = firstError.get();
            if (existing != t && existing != null) {
                ThrowableUtils.addSuppressed(existing, t);
            }
            break;
        }
    }

    public void start() {
        synchronized (lifecycleLock) {
            // workerStarted is set before the thread is built, so even a failed start makes any
            // later start call throw.
            if (workerStarted) {
                throw new IllegalStateException("房主媒体只能启动一次");
            }
            workerStarted = true;
            try {
                Thread workerThread = new Thread(new CaptureWorker(this), "nova-lan-host-media");
                workerThread.setDaemon(true);
                workerThread.start();
            } catch (Throwable t) {
                // When the worker cannot be created or started, this marks the session stopped,
                // records the error and shuts down. It then opens the done latch so that waiters
                // do not block forever, and rethrows to the caller.
                stopped.set(true);
                recordError(t);
                shutdown();
                done.countDown();
                throw t;
            }
        }
    }
}
