/*
 * Coordinates touch-layout reads and writes. Requests get a version and wait in a RequestQueue
 * under its lock, and a daemon IO thread starts on first use. Progress is published through a
 * MutableStateFlow updated by compare-and-set, which readers see through stateReader. A write is
 * refused with Busy while another is pending or active, but each new read replaces the previous
 * one. Status updates carry the request version, so an update from an older request cannot
 * overwrite a newer one.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TouchLayoutRepository {
    public static final LooperHolder stateSerializer = new LooperHolder();
    public static TouchLayoutRepository instance;
    public final Context appContext;
    public final RequestQueue editLog = new RequestQueue();
    public final AtomicBoolean ioScheduled = new AtomicBoolean(false);
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow stateReader;
    public LayoutRepository store;

    /**
     * Starts with idle read and write states, no target, both versions at 0 and nothing pending.
     */
    public TouchLayoutRepository(Context context) {
        this.appContext = context;
        this.stateFlow = Modifiers.create(
            new TouchLayoutState(ReadIdle.INSTANCE, WriteIdle.INSTANCE, null, 0L, false, 0L, false)
        );
        this.stateReader = new ReadOnlyStateFlow(this.stateFlow);
    }

    /**
     * The save target, and the source dependency's target if there is one, must belong to the
     * session; otherwise a RejectedResult is returned and nothing is queued.
     */
    public final EditOutcome submitEdit(LayoutSession session, EditRequest request) {
        session.getClass();
        if (!session.owns(request.target)) {
            return new RejectedResult("保存目标不属于原编辑上下文");
        }
        SourceDependency source = request.source;
        if (source != null && !session.owns(source.target)) {
            return new RejectedResult("来源依赖不属于原编辑上下文");
        }
        return this.enqueueEdit(new CommitRecord(session, request));
    }

    public final EditOutcome enqueueEdit(ExtendedSpec extendedSpec) {
        QueuedRequest queuedRequest;
        RequestQueue requestQueue = this.editLog;
        Object object = requestQueue.lock;
        synchronized (object) {
            // Only one write may be in flight: a submission made while another is pending or
            // active gets Busy and is not queued.
            if (requestQueue.pendingWrite != null || requestQueue.activeWrite != null) {
                queuedRequest = null;
            } else {
                long l = requestQueue.writeVersion;
                // Refuses to go past Long.MAX_VALUE, where adding one would wrap to a negative
                // version and break the version checks.
                if (l >= Long.MAX_VALUE) {
                    throw new IllegalStateException("布局操作版本已耗尽");
                }
                long l2 = l + 1L;
                requestQueue.writeVersion = l2;
                queuedRequest = new QueuedRequest(l2, extendedSpec);
                requestQueue.pendingWrite = queuedRequest;
                // Wakes any thread waiting on this lock so it can see the new request.
                requestQueue.lock.notifyAll();
            }
        }
        if (queuedRequest == null) {
            return Busy.INSTANCE;
        }
        // State is published after the lock is released, using the version just assigned, and then
        // the IO thread is started if it has not been already.
        this.updateWriteState(queuedRequest, new PendingWrite(extendedSpec.target(), extendedSpec.condition(), extendedSpec.payload()), false);
        this.startIoThreadOnce();
        return Accepted.INSTANCE;
    }

    public final void requestRead(UUID uUID, LayoutSession session, Layout2 version) {
        QueuedRequest queuedRequest;
        uUID.getClass();
        session.getClass();
        // A read whose layout version differs from the session's version is dropped silently.
        if (version.version != session.version) {
            return;
        }
        ReadSpec readSpec = new ReadSpec(uUID, session, version.payload());
        RequestQueue requestQueue = this.editLog;
        Object object = requestQueue.lock;
        synchronized (object) {
            long l = requestQueue.readVersion;
            if (l >= Long.MAX_VALUE) {
                throw new IllegalStateException("布局读取版本已耗尽");
            }
            long l2 = l + 1L;
            requestQueue.readVersion = l2;
            queuedRequest = new QueuedRequest(l2, readSpec);
            // Unlike a write, a newer read overwrites both slots, so only the latest read request
            // stays queued.
            requestQueue.pendingRead = queuedRequest;
            requestQueue.activeRead = queuedRequest;
            requestQueue.lock.notifyAll();
        }
        this.updateReadState(queuedRequest, new PendingRead(uUID, session), false);
        this.startIoThreadOnce();
    }

    public final void updateWriteState(QueuedRequest queuedRequest, WriteStatus writeStatus, boolean bl) {
        MutableStateFlow mutableStateFlow;
        TouchLayoutState touchLayoutState;
        long l;
        EditRequest editRequest;
        long writeVersion;
        // Retries until compareAndSet succeeds against the value it read, so a concurrent update
        // forces the target and status to be worked out again.
        do {
            mutableStateFlow = this.stateFlow;
            touchLayoutState = (TouchLayoutState) mutableStateFlow.getValue();
            l = queuedRequest.version;
            touchLayoutState.getClass();
            EditRequest currentTarget = touchLayoutState.target;
            if (writeStatus instanceof ConfirmedWrite) {
                ConfirmedWrite confirmedWrite = (ConfirmedWrite) writeStatus;
                editRequest = confirmedWrite.target;
                WriteCondition writeCondition = confirmedWrite.condition;
                if (!(writeCondition instanceof RetainedCondition)) {
                    // a matched write clears the target it confirmed
                    if (writeCondition instanceof MatchedCondition && Equality.isEqual(currentTarget, editRequest)) {
                        currentTarget = null;
                    }
                    editRequest = currentTarget;
                }
            } else {
                editRequest = currentTarget;
            }
            // The new status applies when the request version is at least the stored one, except
            // that an equal version with a write already pending needs bl true. For example, with
            // stored version 5 pending, request 5 with bl false does not apply its status, but
            // request 6 does.
            writeVersion = touchLayoutState.writeVersion;
        } while (!mutableStateFlow.compareAndSet(touchLayoutState,
                writeVersion <= l && (writeVersion != l || !touchLayoutState.writePending || bl)
                        ? TouchLayoutState.copy(touchLayoutState, null, writeStatus, editRequest, 0L, false, l, bl, 25)
                        : TouchLayoutState.copy(touchLayoutState, null, null, editRequest, 0L, false, 0L, false, 123)));
    }

    public final void updateReadState(QueuedRequest queuedRequest, ReadStatus readStatus, boolean bl) {
        MutableStateFlow mutableStateFlow;
        TouchLayoutState touchLayoutState;
        long l;
        long l2;
        // Uses the same version rule as writes, but a stale request leaves the state object
        // unchanged; for example, stored readVersion 3 rejects request 2 and accepts request 4.
        do {
            mutableStateFlow = this.stateFlow;
            touchLayoutState = (TouchLayoutState) mutableStateFlow.getValue();
            l = queuedRequest.version;
            touchLayoutState.getClass();
            l2 = touchLayoutState.readVersion;
        } while (!mutableStateFlow.compareAndSet(touchLayoutState,
                l2 <= l && (l2 != l || !touchLayoutState.readPending || bl)
                        ? TouchLayoutState.copy(touchLayoutState, readStatus, null, null, l, bl, 0L, false, 102)
                        : touchLayoutState));
    }

    /**
     * On the main thread this logs and returns null, so callers must handle a missing store. On
     * other threads the store is created on the first call, at touch-layout-v1 under the no-backup
     * files directory, and then reused.
     */
    public final LayoutRepository getStore() {
        if (!Equality.isEqual(Looper.myLooper(), Looper.getMainLooper())) {
            LayoutRepository layoutRepository = this.store;
            if (layoutRepository == null) {
                StateHolder2 stateHolder2 = new StateHolder2(Objects.requireNonNull(this.appContext.getNoBackupFilesDir().toPath().resolve("touch-layout-v1")), new DefaultCodec());
                TaskDispatcher taskDispatcher = new TaskDispatcher(0, stateSerializer, LooperHolder.class, "requireBackground", "requireBackground()V", 0, (byte) 4);
                layoutRepository = new LayoutRepository(stateHolder2, taskDispatcher);
                this.store = layoutRepository;
            }
            return layoutRepository;
        }

        Logger.warn("布局磁盘操作不能在 Android 主线程执行");
        return null;
    }

    public final void startIoThreadOnce() {
        // ioScheduled is never reset here, so at most one IO thread starts per repository; as a
        // daemon thread it does not block JVM exit.
        if (!this.ioScheduled.compareAndSet(false, true)) {
            return;
        }
        Thread thread = new Thread(new DispatchRunnable(this, (byte) 9), "nova-touch-layout-io");
        thread.setDaemon(true);
        thread.start();
    }
}
