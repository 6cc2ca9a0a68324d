/*
 * Runs at most one hosted LAN room at a time. Public calls such as startRoom, applyRoomConfig,
 * updateOccupancy, stopRoom and close change shared fields under lock and then call scheduleRun,
 * which queues runTick on a single-thread executor. Each runCycle pass requests a network lease,
 * starts an I/O controller, offers an advertisement, submits media work for the current generation
 * and derives the room status; updateTickSchedule keeps a 20 ms tick alive while work remains. The
 * hub callbacks networkUpdate and advertisementUpdate feed results back into the active
 * WorkRecord. Every state change goes through updateState, which bumps a version, and publishState
 * copies the newest version into stateRef once the lock is released.
 */
package unnamed;

import java.io.IOException;
import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import cn.taldelix.nova.lan.HostCaptureSession;

/**
 * close does not stop the executor itself; it marks the runtime closed, and a later runCycle pass
 * shuts the executor down and opens shutdownLatch.
 */
public final class LanHostRuntime implements AutoCloseable {
    /**
     * runCycle subscribes networkUpdate to this hub, and the updater it returns carries each
     * session's network request.
     */
    public final OperatorWrapper networkHub;
    /**
     * runCycle subscribes advertisementUpdate to this hub; the returned updater's channel receives
     * publish offers and is closed during shutdown.
     */
    public final OperatorWrapper advertisementHub;
    /**
     * Guards state, activeSession, roomConfig, closed and the session fields. Most blocks that
     * take it end with publishState, which only runs once the thread has left every
     * synchronized(lock) block.
     */
    public final Object lock = new Object();
    /**
     * After construction, this is replaced only by updateState, which raises its version on every
     * real change.
     */
    public RoomState state = new RoomState(
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            255
    );
    /**
     * Observers read state here; publishState only ever moves it to a higher version.
     */
    public final n62 stateRef = Modifiers.of(state);
    public final ns1 stateFlow = new ns1(stateRef);
    /**
     * A single worker thread, so tick passes never overlap one another.
     */
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Opened by runCycle right after executor.shutdown, once closing has finished or its
     * two-second grace has run out.
     */
    public final CountDownLatch shutdownLatch = new CountDownLatch(1);
    /**
     * PendingMediaJob entries. prepareMedia adds one per submitted generation, and runCycle
     * removes an entry once that job's worker done latch opens.
     */
    public final ArrayList pendingUpdates = new ArrayList();
    /**
     * I/O controllers whose host was told to stop. runCycle prunes this list each pass; closing
     * and ticking both wait while it is non-empty.
     */
    public final ArrayList cleanupTasks = new ArrayList();
    /**
     * The current session. It stays set after the session ends, so runCycle can still release it,
     * until startRoom replaces it.
     */
    public WorkRecord activeSession;
    public SessionHandle session;
    /**
     * The only session whose failures and endings are written into state; createRoomFailure clears
     * it.
     */
    public WorkRecord latestSession;
    /**
     * Created lazily in runCycle on the first active session; it is reused afterward.
     */
    public StateHolder2 networkUpdater;
    public StateHolder2 advertisementUpdater;
    /**
     * A null value means an empty room. applyRoomConfig stores a non-null value only after
     * validateRoomConfig accepts it.
     */
    public RoomConfig roomConfig;
    /**
     * The last identity that startRoom accepted. A new room with the same id must carry a strictly
     * larger sequence.
     */
    public RoomIdentity roomIdentity;
    /**
     * Keeps the first error passed to failSession or releaseSession. While it is non-null,
     * startRoom refuses to start a room.
     */
    public Throwable lastError;
    /**
     * Set by scheduleRun, so at most one immediate TickTask is queued at a time.
     */
    public boolean tickScheduled;
    /**
     * The delayed tick from updateTickSchedule. It is cancelled and cleared when nothing needs
     * ticking.
     */
    public ScheduledFuture tickFuture;
    public boolean closed;
    /**
     * Ensures the advertisement channel close and the network release happen only once during
     * shutdown.
     */
    public boolean cleanupDone;
    /**
     * The nanoTime at which shutdown cleanup started. The two-second grace for pending jobs and
     * cleanup tasks is measured from it.
     */
    public Long closeDeadline;

    public LanHostRuntime(OperatorWrapper networkHub, OperatorWrapper advertisementHub, Logger logger) {
        this.networkHub = networkHub;
        this.advertisementHub = advertisementHub;
        // One thread runs every tick, the delayed 20 ms ticks and the immediate scheduleRun ticks
        // alike.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(this));
        // Cancelled tickFuture tasks leave the queue at once instead of waiting until their delay
        // ends.
        executor.setRemoveOnCancelPolicy(true);
        // Once runCycle shuts the executor down, a delayed tick that is still queued is dropped
        // rather than run.
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        this.executor = executor;
    }

    /**
     * Throws IllegalArgumentException for an unknown kind, a malformed digest or out-of-range
     * numbers, and returns normally otherwise. Example: kind 1, bits 4, value 9 and slot 1 passes.
     * Value 16 fails because (1 << 4) - 1 is 15, and kind 1 with bits 2 fails because kind 1
     * expects 4.
     */
    public static void validateRoomConfig(RoomConfig config) {
        int expectedBits = 2;
        int kind = config.kind;
        // kind 1 needs 4 bits, kinds 2–4 need 1 bit, and kinds 0 and 5 need 2 bits. Any other kind
        // is rejected.
        if (kind == 1) {
            expectedBits = 4;
        } else if (kind == 2 || kind == 3 || kind == 4) {
            expectedBits = 1;
        } else if (kind != 0 && kind != 5) {
            throw new IllegalArgumentException("未知房主机型");
        }
        // The digest is optional. When present, it must be exactly 64 characters of 0-9 or a-f.
        String digest = config.digest;
        if (digest != null) {
            if (digest.length() != 64) {
                throw new IllegalArgumentException("房主摘要格式非法");
            }
            for (int index = 0; index < digest.length(); ++index) {
                char current = digest.charAt(index);
                // ':' follows '9' and 'g' follows 'f', so only lowercase hex passes; 'A' through
                // 'F' are rejected.
                if (('0' > current || current >= ':') && ('a' > current || current >= 'g')) {
                    throw new IllegalArgumentException("房主摘要格式非法");
                }
            }
        }
        // value must fit in bits, e.g. 0..15 for 4 bits, and slot must be 1..32767. Violations are
        // thrown, so callers do not store the config.
        if (config.bits != expectedBits || config.value < 0 || config.value > (1 << expectedBits) - 1 || config.slot < 1 || config.slot >= 32768) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Swallows any throwable from action. The error is recorded on session when that is non-null
     * and is never rethrown, so a failed cleanup step does not skip the steps after it.
     */
    public final void runSafely(WorkRecord session, final ValueSupplier action) {
        try {
            action.invoke();
        } catch (Throwable thrown) {
            try {
                synchronized (lock) {
                    if (session != null) {
                        recordError(session, thrown);
                    }
                }
            } finally {
                // Publishes only when this thread is outside every synchronized(lock) block. A
                // caller nested inside a lock publishes when its own outermost block finishes.
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
        }
    }

    /**
     * One coordination pass, in this order: permit check, one-time release of an ended session,
     * reaping of media jobs, the close path, then driving the active session forward. Each stage
     * returns early when a prerequisite is missing, and the next tick retries.
     */
    public final void runCycle() throws IOException, InterruptedException {
        WorkRecord session;
        try {
            synchronized (lock) {
                // A snapshot taken once per pass. Later stages compare it with activeSession again
                // under lock, because startRoom or a callback may change activeSession in between.
                session = activeSession;
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        Throwable error = null;
        try {
            synchronized (lock) {
                // A false permit payload means the room's start permit was withdrawn, so the
                // session is stopped.
                if (session != null && session.active && !((AtomicBoolean) session.permit.payload).get()) {
                    stopSession(session, "启动许可已撤销", null);
                }
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        // Marking released under lock first means this release block runs only once per ended
        // session, even though later ticks still see the same inactive session.
        if (session != null && !session.active && !session.released) {
            try {
                synchronized (lock) {
                    session.released = true;
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            runSafely(session, new SessionCloseTask(this, session, (byte) 0));
            runSafely(session, new NetworkReleaseTask(this, (byte) 0));
            // Stops the session's I/O host and parks its controller in cleanupTasks. Ticking and
            // shutdown then keep waiting until the prune removes it.
            LanHostIoController ioController = session.ioController;
            if (ioController != null) {
                try {
                    ioController.host.running.set(false);
                } catch (Throwable thrown) {
                    try {
                        synchronized (lock) {
                            recordError(session, thrown);
                        }
                    } finally {
                        if (!Thread.holdsLock(lock)) {
                            publishState();
                        }
                    }
                }
                cleanupTasks.add(ioController);
            }
        }
        // One timestamp per pass, used for every deadline comparison below.
        long now = System.nanoTime();
        // Iterates over a copy because the loop body removes finished jobs from pendingUpdates.
        for (PendingMediaJob mediaJob : (List<PendingMediaJob>) CollectionUtils.copyOf(pendingUpdates)) {
            boolean obsolete;
            try {
                synchronized (lock) {
                    // A job is obsolete when its session is no longer the active one, has ended,
                    // or has moved to a new generation. Example: applyRoomConfig raises generation
                    // 3 to 4, and the job for 3 becomes obsolete.
                    obsolete = activeSession != mediaJob.session || !mediaJob.session.active || mediaJob.session.generation != mediaJob.generation;
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            // Cancellation is requested only once. The stamp fixes the start of the two-second
            // timeout, and notifyAll wakes a worker waiting on its signal so it sees the stopped
            // flag.
            if (obsolete && mediaJob.cancelRequestedAt == null) {
                mediaJob.cancelRequestedAt = now;
                LanHostSession worker = mediaJob.worker;
                ((AtomicBoolean) worker.stopped).set(true);
                synchronized (worker.signal) {
                    worker.signal.notifyAll();
                }
            }
            // The worker's first error goes to onWorkerFailed exactly once, whether or not the
            // worker has finished.
            if (!mediaJob.workerFailureReported) {
                Throwable workerError = (Throwable) ((AtomicReference) mediaJob.worker.firstError).get();
                if (workerError != null) {
                    mediaJob.workerFailureReported = true;
                    onWorkerFailed(mediaJob.session, mediaJob.generation, workerError);
                }
            }
            // A zero-timeout await polls the done latch without blocking. A finished worker that
            // set a cancel reason fails its session, and the job is then dropped.
            if (((CountDownLatch) mediaJob.worker.done).await(0L, TimeUnit.MILLISECONDS)) {
                Throwable finished = (Throwable) ((AtomicReference) mediaJob.worker.cancelReason).get();
                if (finished != null) {
                    failSession(mediaJob.session, finished);
                }
                try {
                    synchronized (lock) {
                        pendingUpdates.remove(mediaJob);
                    }
                } finally {
                    if (!Thread.holdsLock(lock)) {
                        publishState();
                    }
                }
            } else if (!mediaJob.timeoutReported && mediaJob.cancelRequestedAt != null && now - mediaJob.cancelRequestedAt >= 2_000_000_000L) {
                mediaJob.timeoutReported = true;
                failSession(mediaJob.session, new TimeoutException("媒体worker未在2秒完成清理"));
            }
        }
        // Prunes cleanupTasks every pass, including during shutdown.
        ListEdits.removeMatching(cleanupTasks, new SharedLambda((byte) 26));
        boolean shouldClose;
        try {
            synchronized (lock) {
                shouldClose = closed;
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        if (shouldClose) {
            // The first closing pass closes the advertisement channel, releases the network and
            // stamps closeDeadline. Later passes only wait.
            if (!cleanupDone) {
                cleanupDone = true;
                try {
                    StateHolder2 updater = advertisementUpdater;
                    if (updater != null) {
                        ((UpdateChannel) updater.channel).close();
                    }
                } catch (Throwable thrown) {
                    try {
                        synchronized (lock) {
                            if (session != null) {
                                recordError(session, thrown);
                            }
                        }
                    } finally {
                        if (!Thread.holdsLock(lock)) {
                            publishState();
                        }
                    }
                }
                runSafely(session, new NetworkReleaseTask(this, (byte) 1));
                closeDeadline = now;
            }
            // While jobs or controllers remain, shutdown waits up to two seconds. Example: cleanup
            // began at 10.0 s; a tick at 11.5 s is 1.5e9 ns in and returns, while a tick at 12.02
            // s proceeds to shut down anyway.
            if (!pendingUpdates.isEmpty() || !cleanupTasks.isEmpty()) {
                long base = closeDeadline != null ? closeDeadline : now;
                if (now - base < 2_000_000_000L) {
                    return;
                }
            }
            // Shutting down first means anything released by the latch already sees a stopped
            // executor. The delayed-task policy set in the constructor drops any queued tick.
            executor.shutdown();
            shutdownLatch.countDown();
            return;
        }
        if (session == null) {
            return;
        }
        boolean active;
        try {
            synchronized (lock) {
                active = session.active && activeSession == session;
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        if (!active) {
            return;
        }
        // The method references bind networkUpdate and advertisementUpdate as the hubs' callbacks.
        // Each updater is created once and reused for later sessions.
        if (networkUpdater == null) {
            networkUpdater = (StateHolder2) networkHub.apply(new MethodReference(1, this, LanHostRuntime.class, "networkUpdate", "networkUpdate(Lcn/taldelix/nova/lan/LanHostRuntimeNetworkUpdate;)V", 0, (byte) 7));
        }
        if (advertisementUpdater == null) {
            advertisementUpdater = (StateHolder2) advertisementHub.apply(new MethodReference(1, this, LanHostRuntime.class, "advertisementUpdate", "advertisementUpdate(Lcn/taldelix/nova/lan/LanHostRuntimeAdvertisementUpdate;)V", 0, (byte) 8));
        }
        // The request is posted once per session. Its answer arrives through networkUpdate, which
        // matches it by session.networkRequest and sets session.network.
        if (!session.networkRequested) {
            session.networkRequested = true;
            networkUpdater.post(session.networkRequest);
        }
        KeyedValue network;
        try {
            synchronized (lock) {
                network = session.network;
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        // No lease yet, so wait for networkUpdate.
        if (network == null) {
            return;
        }
        // The lease has been revoked since it was granted, so the room cannot keep hosting on it.
        if (!network.value.active.get()) {
            try {
                synchronized (lock) {
                    stopSession(session, "网络许可已撤销", null);
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            return;
        }
        // Builds the I/O controller once per session. The session's state is checked again under
        // lock, because a callback may have ended it after the earlier check.
        if (session.ioController == null) {
            try {
                synchronized (lock) {
                    if (!session.active || activeSession != session) {
                        return;
                    }
                    session.boundNetwork = network;
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            UUID sessionId = session.sessionId;
            // The ready producer opens I/O on the bound network. The two callbacks and the stop
            // task are tied to this session, and the stop task is also tied to this network.
            TaskDispatcher readyProducer = new TaskDispatcher(0, network, KeyedValue.class, "openIo", "openIo()Lcn/taldelix/nova/lan/LanHostIoPort;", 0, (byte) 16);
            TaskWithCallback readyCallback = new TaskWithCallback(this, session, (byte) 0);
            RoomTask stopTask = new RoomTask(this, session, network, (byte) 5);
            TaskWithCallback terminalCallback = new TaskWithCallback(this, session, (byte) 1);
            HostSession provider = new HostSession(sessionId, readyProducer, readyCallback, stopTask, terminalCallback);
            LanHostIoController io = new LanHostIoController(provider);
            try {
                // The controller is stored before the recheck, so stopSession, which reads
                // session.ioController, can always stop it. If the session ended meanwhile, the
                // controller is started already stopped and handed to cleanupTasks.
                synchronized (lock) {
                    session.ioController = io;
                    if (!session.active || activeSession != session) {
                        provider.running.set(false);
                        io.startIoThread();
                        cleanupTasks.add(io);
                        return;
                    }
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            io.startIoThread();
        }
        LanHostIoController io = session.ioController;
        // A stopped host falls through to the else branch, which ends the session.
        if (io == null || io.host.running.get()) {
            Integer advertisementPayload;
            try {
                synchronized (lock) {
                    // Stays null until a listening port is known. It gates the advertisement and
                    // the LISTENING status.
                    advertisementPayload = session.listenPort;
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            // A fresh advertisementId is claimed under lock before publishing. advertisementUpdate
            // accepts only events whose source equals it, and being non-null it also prevents a
            // second publish.
            if (advertisementPayload != null && session.advertisementId == null) {
                UUID advertisementOwner = UUID.randomUUID();
                try {
                    synchronized (lock) {
                        if (!session.active || activeSession != session) {
                            return;
                        }
                        session.advertisementId = advertisementOwner;
                    }
                } finally {
                    if (!Thread.holdsLock(lock)) {
                        publishState();
                    }
                }
                StateHolder2 updater = advertisementUpdater;
                String roomName = session.roomName;
                RoomIdentity identity = session.identity;
                int port = advertisementPayload;
                GatewayVerifier lease = network.value;
                Object source = network.key;
                NetworkBinding binding = (NetworkBinding) updater.binding;
                // The advertisement binding must still point at this lease and its source, and the
                // lease must be active. Otherwise the publish is skipped and, with advertisementId
                // already set, is not retried for this session.
                if (source != binding.source || binding.current.get() != network || !lease.active.get()) {
                    Logger.fatal("房主广播网络绑定来源或租约已失效");
                    return;
                }
                UpdateChannel channel = (UpdateChannel) updater.channel;
                UUID roomId = identity.id;
                long sequence = identity.sequence;
                AdvertisementRecord record = null;
                try {
                    // The service name is "nova-" joined to a prefix of the room id's string form.
                    String serviceName = "nova-".concat(StringHelpers.prefix(roomId.toString(), 8));
                    Inet4Address address = lease.ownerAddress;
                    record = new AdvertisementRecord(roomName, serviceName, roomId, sequence, address, port);
                } catch (IllegalArgumentException invalid) {
                    channel.offer(new AdvertisementFailure("房主广播参数不合法：" + invalid, advertisementOwner));
                }
                if (record != null) {
                    AdvertisementRequest request = new AdvertisementRequest(advertisementOwner, lease, roomName, roomId, sequence, port, record);
                    channel.offer(new AdvertisementPublish(request));
                }
            }
            long generation;
            RoomConfig currentConfig;
            try {
                synchronized (lock) {
                    generation = session.generation;
                    currentConfig = roomConfig;
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            // Media is submitted for a generation not yet submitted. With a config present, no
            // more than two jobs may be pending. Example: pending holds jobs for generations 5 and
            // 6, and generation 7 waits until one drains. An empty room (null config) is always
            // submitted.
            if (session.submittedGeneration != generation && (currentConfig == null || pendingUpdates.size() < 2)) {
                prepareMedia(session, generation, currentConfig);
            }
            try {
                synchronized (lock) {
                    if (session.active && activeSession == session) {
                        RoomPhase phase = session.phase;
                        // Any publishing or listening phase counts as HOSTING. Otherwise a claimed
                        // advertisement gives PUBLISHING, a known port gives LISTENING, and
                        // anything else gives WAITING_NETWORK.
                        RoomStatusKind status = phase instanceof PublishingPhase || phase instanceof ListeningPhase 
                                ? RoomStatusKind.HOSTING 
                                : session.advertisementId != null 
                                        ? RoomStatusKind.PUBLISHING 
                                        : advertisementPayload != null 
                                                ? RoomStatusKind.LISTENING 
                                                : RoomStatusKind.WAITING_NETWORK;
                        String message = phase instanceof PublishingPhase 
                                ? ((PublishingPhase) phase).label 
                                : phase instanceof ListeningPhase 
                                        ? ((ListeningPhase) phase).label 
                                        : session.roomName;
                        // This runs every pass, but updateState drops a state equal to the current
                        // one, so steady ticks do not raise the version.
                        updateState(new RoomState(status, session.sessionId, session.generation, session.hostInfo, message, null, session.error, 160));
                    }
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
        } else {
            // The listener stopped by itself. The host's own error message and cause are used when
            // present, otherwise a fixed message.
            SessionError terminalError;
            if (io != null) {
                terminalError = io.host.getError();
            } else {
                terminalError = null;
            }
            try {
                synchronized (lock) {
                    stopSession(session, terminalError != null && terminalError.message != null ? terminalError.message : "监听已停止", terminalError != null ? terminalError.cause : error);
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
        }
    }

    /**
     * Any throwable from runCycle stops the active session with that cause. Both paths then call
     * updateTickSchedule, so a failed pass still re-arms or cancels the delayed tick.
     */
    public final void runTick() {
        try {
            runCycle();
        } catch (Throwable thrown) {
            try {
                synchronized (lock) {
                    WorkRecord session = activeSession;
                    if (session != null) {
                        stopSession(session, "房主协调失败", thrown);
                    }
                }
            } finally {
                try {
                    if (!Thread.holdsLock(lock)) {
                        publishState();
                    }
                } finally {
                    updateTickSchedule();
                }
            }
            return;
        }
        updateTickSchedule();
    }

    @Override
    public final void close() {
        try {
            synchronized (lock) {
                if (!closed) {
                    closed = true;
                    WorkRecord session = activeSession;
                    if (session != null) {
                        stopSession(session, "运行时关闭", null);
                    }
                    updateState(RoomState.copy(state, RoomStatusKind.CLOSED, 0L, null, null, 0L, 254));
                    scheduleRun();
                }
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    /**
     * Every caller here holds lock. The first failure recorded on a session is kept, and the
     * host's own error takes precedence over the given message and cause.
     */
    public final void stopSession(WorkRecord session, String message, Throwable error) {
        if (session.failure == null) {
            SessionError terminalError;
            LanHostIoController io = session.ioController;
            if (io != null) {
                terminalError = io.host.getError();
            } else {
                terminalError = null;
            }
            session.failure = terminalError != null 
                    ? new RoomFailure(terminalError.message, terminalError.cause, null) 
                    : new RoomFailure(message, error, null);
        }
        // Deactivating first means the runCycle and updateTickSchedule checks see an ended
        // session, and releaseSession then stops its media.
        session.active = false;
        session.permit.clearFlag();
        releaseSession(session);
        try {
            LanHostIoController io = session.ioController;
            if (io != null) {
                io.host.running.set(false);
            }
        } catch (Throwable thrown) {
            recordError(session, thrown);
        }
        // Only latestSession reports its ending in state: CLOSED if the runtime is closing,
        // otherwise ENDED.
        if (latestSession == session) {
            updateState(RoomState.copy(state, closed ? RoomStatusKind.CLOSED : RoomStatusKind.ENDED, 0L, session.failure, null, 0L, 222));
        }
    }

    /**
     * Detaches publishedMedia first, so a repeated release finds nothing. Stopping the worker and
     * sealing the capture are attempted separately; the first error ends the session and a second
     * is recorded on top of it.
     */
    public final void releaseSession(WorkRecord session) {
        PublishedCapture publishedMedia = session.publishedMedia;
        session.publishedMedia = null;
        session.mediaBuffer.clear();
        Throwable thrown = null;
        try {
            if (publishedMedia != null) {
                LanHostSession worker = publishedMedia.media;
                ((AtomicBoolean) worker.stopped).set(true);
                synchronized (worker.signal) {
                    worker.signal.notifyAll();
                }
            }
        } catch (Throwable captured) {
            thrown = captured;
        }
        try {
            if (publishedMedia != null) {
                publishedMedia.capture.seal();
            }
        } catch (Throwable captured) {
            if (thrown == null) {
                thrown = captured;
            } else {
                recordError(session, captured);
            }
        }
        // The failure path repeats stopSession's work without calling it, so releasing never
        // re-enters itself.
        if (thrown != null) {
            lastError = lastError != null ? lastError : thrown;
            session.active = false;
            if (session.failure == null) {
                session.failure = new RoomFailure("原生封口或媒体取消失败", thrown, null);
            } else {
                recordError(session, thrown);
            }
            try {
                LanHostIoController io = session.ioController;
                if (io != null) {
                    io.host.running.set(false);
                }
            } catch (Throwable captured) {
                recordError(session, captured);
            }
            if (latestSession == session) {
                updateState(RoomState.copy(state, closed ? RoomStatusKind.CLOSED : RoomStatusKind.ENDED, 0L, session.failure, null, 0L, 222));
            }
        }
    }

    /**
     * Stores the first error as lastError, which blocks startRoom. When the failing session is
     * stale, the error is copied onto the active session and the state only if they have none yet.
     * Any still-active session is then stopped.
     */
    public final void failSession(WorkRecord session, Throwable error) {
        try {
            synchronized (lock) {
                lastError = lastError != null ? lastError : error;
                recordError(session, error);
                if (activeSession != session) {
                    if (activeSession != null) {
                        activeSession.error = activeSession.error != null ? activeSession.error : error;
                    }
                    updateState(RoomState.copy(state, null, 0L, null, state.error != null ? state.error : error, 0L, 191));
                }
                WorkRecord active = activeSession;
                if (active != null && active.active) {
                    stopSession(active, "媒体资源清理失败", error);
                }
                scheduleRun();
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    /**
     * Stops the session only when the failing worker belongs to the active session's current
     * generation. Example: a job for generation 3 failing while generation 4 runs only annotates
     * errors and leaves the room running.
     */
    public final void onWorkerFailed(WorkRecord session, long generation, Throwable error) {
        try {
            synchronized (lock) {
                if (activeSession == session && session.active && session.generation == generation) {
                    stopSession(session, "媒体worker失败", error);
                } else {
                    session.error = session.error != null ? session.error : error;
                    if (activeSession != session && activeSession != null) {
                        activeSession.error = activeSession.error != null ? activeSession.error : error;
                    }
                    updateState(RoomState.copy(state, null, 0L, null, state.error != null ? state.error : error, 0L, 191));
                }
                scheduleRun();
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    /**
     * At most one immediate tick is queued while tickScheduled is set. After shutdown this does
     * nothing, which avoids the RejectedExecutionException that execute throws on a shut-down
     * executor.
     */
    public final void scheduleRun() {
        if (tickScheduled || executor.isShutdown()) {
            return;
        }
        tickScheduled = true;
        executor.execute(new TickTask(this, (byte) 1));
    }

    /**
     * With a null config, an empty-room request is enqueued, and submittedGeneration is set only
     * on success so the next tick retries a failure. Otherwise a capture is built, checked twice
     * under lock, published, enqueued as a job and started. Every path that does not hand it to a
     * worker seals and closes it.
     */
    public final void prepareMedia(WorkRecord session, long generation, RoomConfig config) {
        try {
            if (config == null) {
                LanHostIoController io = session.ioController;
                boolean updated = io.enqueueRequest(0, 14, generation, null, null, null);
                if (updated) {
                    session.submittedGeneration = generation;
                    return;
                }
                Logger.error("提交空房更新失败");
                return;
            }
            // The local mask keeps the bit slots that value does not occupy. Example: bits 4 and
            // value 9 (1001b) give 15 & ~9 = 0110b, which is 6.
            int localMask = (1 << config.bits) - 1 & ~config.value;
            HostCaptureSession capture = (HostCaptureSession) config.selector.create(session.sessionId, localMask);
            // Once the job is queued, the worker owns the capture, and the finally block below no
            // longer seals or closes it.
            boolean enqueued = false;
            // Set when the session changed after the media worker was built.
            boolean abandoned = false;
            try {
                boolean ready;
                try {
                    synchronized (lock) {
                        ready = activeSession == session && session.active && ((AtomicBoolean) session.permit.payload).get()
                                && session.generation == generation && session.boundNetwork != null
                                && session.boundNetwork.value.active.get();
                    }
                } finally {
                    if (!Thread.holdsLock(lock)) {
                        publishState();
                    }
                }
                if (ready) {
                    ProgressCallback progressCallback = new ProgressCallback(this, session, generation, (byte) 0);
                    ProgressCallback captureCallback = new ProgressCallback(this, session, generation, (byte) 1);
                    LanHostSession media = new LanHostSession(capture, progressCallback, captureCallback);
                    try {
                        synchronized (lock) {
                            // Checked again because the session or its generation may have changed
                            // while LanHostSession was being built. A stale capture is sealed
                            // rather than published.
                            if (!session.active || !((AtomicBoolean) session.permit.payload).get() || activeSession != session || session.generation != generation) {
                                capture.seal();
                                abandoned = true;
                            } else {
                                session.publishedMedia = new PublishedCapture(generation, capture, media);
                            }
                        }
                    } finally {
                        if (!Thread.holdsLock(lock)) {
                            publishState();
                        }
                    }
                    if (!abandoned) {
                        LanHostIoController io = session.ioController;
                        boolean submitted = io.enqueueRequest(config.bits, config.value, generation, config.kind, config.digest, config.roomId);
                        if (!submitted) {
                            throw new IllegalStateException("提交游戏更新失败");
                        }
                        try {
                            synchronized (lock) {
                                // The job is recorded before the worker starts, so runCycle can
                                // cancel or reap it even if the worker stops at once.
                                pendingUpdates.add(new PendingMediaJob(session, generation, media));
                            }
                        } finally {
                            if (!Thread.holdsLock(lock)) {
                                publishState();
                            }
                        }
                        enqueued = true;
                        media.start();
                        session.submittedGeneration = generation;
                        return;
                    }
                } else {
                    capture.seal();
                }
            } catch (Throwable thrown) {
                try {
                    try {
                        synchronized (lock) {
                            if (session.active) {
                                stopSession(session, "准备媒体失败", thrown);
                            } else {
                                recordError(session, thrown);
                            }
                        }
                    } finally {
                        if (!Thread.holdsLock(lock)) {
                            publishState();
                        }
                    }
                    // The rethrow reaches the outer catch, which rethrows it unchanged, and it
                    // ends up in runTick's handler.
                    throw thrown;
                } finally {
                    if (!enqueued) {
                        try {
                            synchronized (lock) {
                                PublishedCapture current = session.publishedMedia;
                                if ((current != null ? current.capture : null) == capture) {
                                    session.publishedMedia = null;
                                }
                            }
                        } finally {
                            if (!Thread.holdsLock(lock)) {
                                publishState();
                            }
                        }
                        try {
                            capture.seal();
                        } catch (Throwable sealThrown) {
                            failSession(session, sealThrown);
                        }
                        try {
                            capture.close();
                        } catch (Throwable closeThrown) {
                            failSession(session, closeThrown);
                        }
                    }
                }
            }
            // Abandoned during the second check: the capture is detached if it is still published,
            // then sealed and closed.
            if (abandoned) {
                synchronized (lock) {
                    PublishedCapture current = session.publishedMedia;
                    if ((current != null ? current.capture : null) == capture) {
                        session.publishedMedia = null;
                    }
                }
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
                capture.seal();
                capture.close();
                return;
            }
            // Reached when the readiness check failed: the capture is detached if published, then
            // sealed and closed, with errors sent to failSession.
            try {
                synchronized (lock) {
                    PublishedCapture current = session.publishedMedia;
                    if ((current != null ? current.capture : null) == capture) {
                        session.publishedMedia = null;
                    }
                }
            } finally {
                if (!Thread.holdsLock(lock)) {
                    publishState();
                }
            }
            try {
                capture.seal();
            } catch (Throwable sealThrown) {
                failSession(session, sealThrown);
            }
            try {
                capture.close();
            } catch (Throwable closeThrown) {
                failSession(session, closeThrown);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Pushes the latest state to observers unless a newer version is already visible.
    public final void publishState() {
        RoomState snapshot;
        // The snapshot is taken under lock, but the compare-and-set runs outside it, so several
        // threads may publish at once.
        synchronized (lock) {
            snapshot = state;
        }
        // The loop retries when another thread changes stateRef in between. Example: with stateRef
        // at version 7 and the snapshot at 9, the ref moves to 9; if the ref already holds 9 or
        // 10, the loop returns without change.
        while (true) {
            RoomState current = (RoomState) stateRef.getValue();
            if (current.version >= snapshot.version) {
                return;
            }
            if (stateRef.compareAndSet(current, snapshot)) {
                return;
            }
        }
    }

    /**
     * The first error becomes a failure with a fixed message. A later, different error is attached
     * as suppressed only while that slot is empty, and any further errors are dropped.
     */
    public final void recordError(WorkRecord session, Throwable error) {
        RoomFailure record = session.failure;
        if (record == null) {
            record = new RoomFailure("资源清理失败", error, null);
        } else if (record.cause != error && record.suppressed == null) {
            record = new RoomFailure(record.message, record.cause, error);
        }
        session.failure = record;
        if (latestSession == session) {
            updateState(RoomState.copy(state, null, 0L, record, null, 0L, 223));
        }
    }

    /**
     * Reports a failed start only while the runtime is open, the permit is still set and no
     * session is active. It clears latestSession and writes an ENDED state carrying the failure.
     */
    public final void createRoomFailure(Throwable error, SaveStore permit) {
        try {
            synchronized (lock) {
                if (closed || !((AtomicBoolean) permit.payload).get() || activeSession != null && activeSession.active) {
                    return;
                }
                permit.clearFlag();
                latestSession = null;
                updateState(new RoomState(RoomStatusKind.ENDED, null, 0L, null, null, new RoomFailure("启动房间失败", error, null), null, 222));
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    /**
     * A tick is needed for an active or unreleased session, for unfinished shutdown cleanup, or
     * for pending jobs or controllers. A 20 ms one-shot is scheduled only when none is pending;
     * otherwise it is cancelled without interrupting.
     */
    public final void updateTickSchedule() {
        if (executor.isShutdown()) {
            return;
        }
        boolean needsTick;
        try {
            synchronized (lock) {
                needsTick = activeSession != null && (activeSession.active || !activeSession.released) || closed && !cleanupDone;
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        if (needsTick || !pendingUpdates.isEmpty() || !cleanupTasks.isEmpty()) {
            if (tickFuture == null) {
                tickFuture = executor.schedule(new TickTask(this, (byte) 0), 20L, TimeUnit.MILLISECONDS);
            }
        } else {
            if (tickFuture != null) {
                tickFuture.cancel(false);
            }
            tickFuture = null;
        }
    }

    /**
     * Returns true only when a new session was created. A cleared permit, an active session, a
     * non-null lastError, a failed pending job or an unfinished previous session all yield false.
     * A closed runtime, a blank name or a non-increasing sequence throw.
     */
    public final boolean startRoom(RoomIdentity identity, String roomName, SaveStore permit) {
        boolean started = false;
        try {
            synchronized (lock) {
                if (closed) {
                    throw new IllegalStateException("房主运行时已关闭");
                }
                if (((AtomicBoolean) permit.payload).get()) {
                    WorkRecord session = activeSession;
                    if ((session == null || !session.active) && lastError == null) {
                        PendingMediaJob failedJob = null;
                        for (int index = 0; index < pendingUpdates.size(); index++) {
                            PendingMediaJob job = (PendingMediaJob) pendingUpdates.get(index);
                            // A job whose worker left a cancel reason is reported through
                            // failSession. No room starts on this call, and lastError then blocks
                            // later starts.
                            if ((Throwable) ((AtomicReference) job.worker.cancelReason).get() != null) {
                                failedJob = job;
                                break;
                            }
                        }
                        if (failedJob != null) {
                            Throwable cleanupError = (Throwable) ((AtomicReference) failedJob.worker.cancelReason).get();
                            if (cleanupError == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            failSession(failedJob.session, cleanupError);
                        } else {
                            WorkRecord previous = activeSession;
                            // The previous session is finished once it is released and its
                            // controller is absent or reports termination through
                            // tryAwaitTermination.
                            boolean previousFinished = previous == null
                                    || previous.released && (previous.ioController == null || previous.ioController.tryAwaitTermination());
                            if (previousFinished) {
                                if (StringHelpers.isBlank(roomName)) {
                                    throw new IllegalArgumentException("房间名不能为空");
                                }
                                RoomIdentity previousIdentity = roomIdentity;
                                // Example: after id X with sequence 4, (X, 4) is rejected and (X,
                                // 5) is accepted; a different id accepts any sequence.
                                if (previousIdentity != null && previousIdentity.id.equals(identity.id) && identity.sequence <= previousIdentity.sequence) {
                                    throw new IllegalArgumentException("开房序号必须已递增持久化");
                                }
                                roomIdentity = identity;
                                WorkRecord created = new WorkRecord(identity, roomName, permit);
                                activeSession = created;
                                latestSession = created;
                                updateState(new RoomState(RoomStatusKind.WAITING_NETWORK, created.sessionId, 1L, null, roomName, null, null, 232));
                                scheduleRun();
                                started = true;
                            }
                        }
                    }
                }
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        return started;
    }

    /**
     * The permit is cleared whatever happens. The session is stopped only if it holds this same
     * permit, so a stale permit cannot stop a newer room.
     */
    public final void stopRoom(SaveStore permit, String reason) {
        try {
            synchronized (lock) {
                permit.clearFlag();
                WorkRecord session = activeSession;
                if (session != null && session.permit == permit) {
                    stopSession(session, reason, null);
                    scheduleRun();
                }
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    /**
     * A config that fails validation throws before anything is stored. On an active session, the
     * generation is raised and the current media released, so the next runCycle sees an
     * unsubmitted generation and prepares new media. Returns false only when a session exists but
     * has ended.
     */
    public final boolean applyRoomConfig(RoomConfig config) {
        boolean changed;
        try {
            synchronized (lock) {
                if (closed) {
                    throw new IllegalStateException("房主运行时已关闭");
                }
                if (config != null) {
                    validateRoomConfig(config);
                }
                roomConfig = config;
                WorkRecord session = activeSession;
                if (session != null && session.active) {
                    // Prevents the generation counter from wrapping past Long.MAX_VALUE.
                    if (session.generation >= Long.MAX_VALUE) {
                        throw new IllegalStateException("媒体代次耗尽");
                    }
                    session.generation++;
                    releaseSession(session);
                    updateState(RoomState.copy(state, null, session.generation, null, null, 0L, 251));
                }
                scheduleRun();
                changed = session == null || session.active;
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        return changed;
    }

    /**
     * Acts only on the configured room's id. An unchanged value returns true without any work.
     * Otherwise the new config is validated, the live capture's local slots are updated, and
     * applyRoomConfig is called; re-entering lock is allowed because Java monitors are reentrant.
     */
    public final boolean updateOccupancy(UUID roomId, int value) {
        boolean changed;
        try {
            synchronized (lock) {
                RoomConfig config = roomConfig;
                if (config != null && config.roomId.equals(roomId)) {
                    if (config.value != value) {
                        RoomConfig next = new RoomConfig(config.roomId, config.kind, config.bits, config.slot, value, config.digest, config.selector);
                        validateRoomConfig(next);
                        roomConfig = next;
                        try {
                            WorkRecord session = activeSession;
                            if (session != null) {
                                PublishedCapture publishedMedia = session.publishedMedia;
                                if (publishedMedia != null) {
                                    // The mask uses the unchanged bit count. Example: bits 2 and
                                    // new value 1 give 3 & ~1 = 2.
                                    publishedMedia.capture.updateLocalSlots((1 << config.bits) - 1 & ~value);
                                }
                            }
                        } catch (Throwable thrown) {
                            // A failed live update stops the session and returns false, so the new
                            // config stays stored without a generation bump.
                            WorkRecord session = activeSession;
                            if (session != null) {
                                stopSession(session, "更新本机占用失败", thrown);
                            }
                            scheduleRun();
                            return false;
                        }
                        changed = applyRoomConfig(next);
                    } else {
                        changed = true;
                    }
                } else {
                    changed = false;
                }
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
        return changed;
    }

    /** The network hub's answer to a session's network request: its lease, or why there is none. */
    public final void networkUpdate(ResultEvent update) {
        try {
            synchronized (lock) {
                WorkRecord session = activeSession;
                // Answers for another request or for an ended session are ignored.
                if (session == null || !session.active || !session.networkRequest.equals(update.connectionId)) {
                    return;
                }
                if (update.result instanceof ResultSuccess) {
                    MediaSource source = ((ResultSuccess) update.result).source;
                    KeyedValue network = new KeyedValue(source.settings, (GatewayVerifier) source.endpoint);
                    session.network = network;
                    StateHolder2 updater = advertisementUpdater;
                    // The advertisement binding follows the new lease only when its source is the
                    // same key; runCycle checks the binding before publishing.
                    if (updater != null && updater.binding.source == network.key) {
                        updater.binding.current.set(network);
                    }
                } else if (update.result instanceof ResultFailure) {
                    IOException error = ((ResultFailure) update.result).error;
                    stopSession(session, error.getMessage(), error);
                } else {
                    stopSession(session, "房主网络已关闭：" + ((ResultClosed) update.result).reason, null);
                }
                scheduleRun();
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    /** The advertisement hub's news of the session's advertisement (source is its advertisementId). */
    public final void advertisementUpdate(ConnectionEvent update) {
        try {
            synchronized (lock) {
                WorkRecord session = activeSession;
                if (session == null || !session.active || !update.source.equals(session.advertisementId)) {
                    return;
                }
                ConnectionEventData data = update.data;
                // Published and renamed events set the phase whose label becomes the status
                // message and makes the status HOSTING.
                if (data instanceof PublishedEventData) {
                    session.phase = new PublishingPhase(((PublishedEventData) data).name);
                } else if (data instanceof RenamedValue) {
                    session.phase = new PublishingPhase(((RenamedValue) data).name);
                } else if (data instanceof FailedEventData) {
                    IOException error = ((FailedEventData) data).error;
                    stopSession(session, error.getMessage(), error);
                } else if (data instanceof SuspendedConflict) {
                    // A name conflict: the responder probes again, the room is not published meanwhile.
                    session.phase = null;
                } else {
                    stopSession(session, "房主广播已撤销", null);
                }
                scheduleRun();
            }
        } finally {
            if (!Thread.holdsLock(lock)) {
                publishState();
            }
        }
    }

    public final void updateState(RoomState value) {
        // The copy takes the current version, so an update with equal content compares equal and
        // keeps the version. Example: at version 12, identical content stays 12, while different
        // content becomes 13.
        RoomState normalized = RoomState.copy(value, null, 0L, null, null, state.version, 127);
        if (normalized.equals(state)) {
            return;
        }
        // At Long.MAX_VALUE the change is logged and dropped rather than allowed to wrap the
        // version.
        if (state.version >= Long.MAX_VALUE) {
            Logger.error("状态版本耗尽");
            return;
        }
        state = RoomState.copy(value, null, 0L, null, null, state.version + 1L, 127);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the throwable propagates unchanged, even a
        // checked one.
        throw (T) thrown;
    }
}
