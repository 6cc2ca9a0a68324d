package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * HostingManager's host session: the runtime with its room state; the room start BranchTask kind 1
 * asks for (worker; workerKey keeps the last one) and the permit of the room that start opens
 * (saveStore); the join worker that opens rooms one after another (DispatchRunnable kind 6); and the
 * session published to the room (pending).
 */
public final class LanHostService implements RoomRecorder, JoinWorker.Controller {
    public final Object lock = new Object();
    public final LanHostRuntime runtime;
    public final LanHostControl host;
    public final ReadOnlyStateFlow stateHolder;
    public final JoinWorker joiner;
    public boolean closed;
    public SessionWorker worker;
    public SessionWorker workerKey;
    public SaveStore saveStore;
    public HostRequest pending;

    public LanHostService(Context context, LanHostRuntime runtime) {
        this.runtime = runtime;
        this.host = new LanHostControl(runtime);
        this.stateHolder = runtime.stateFlow;
        this.joiner = new JoinWorker(context, this);
    }

    /** Hands the start asked for to the join worker; its permit becomes the room's, which stopHosting clears. */
    public void start() {
        SessionWorker request;
        synchronized (lock) {
            request = worker;
            if (closed || request == null) {
                return;
            }
            saveStore = request.task;
        }
        joiner.submit(request);
    }

    /** The join worker's open: the room starts on the runtime under the install's next identity. */
    @Override
    public boolean openRoom(HostConfig config, SessionWorker request, RoomSession session) {
        return runtime.startRoom(config.identity, request.displayName, request.task);
    }

    @Override
    public void closeSession(RoomSession session, String reason) {
        session.active.set(false);
        host.stop(session.permit, reason);
    }

    /** A start that failed or was refused ends the room with the failure (unless its permit was cleared meanwhile). */
    @Override
    public void reportFailure(Throwable error, RoomSession session) {
        session.active.set(false);
        runtime.createRoomFailure(error, session.permit);
    }

    /** Keeps the runtime's local occupancy for roomId in step with the session's button mask. */
    public void attach(UUID roomId, int mask) {
        synchronized (lock) {
            if (closed) {
                return;
            }
        }
        runtime.updateOccupancy(roomId, mask);
    }

    @Override
    public void record(UUID roomId, int noneMask) {
        attach(roomId, noneMask);
    }

    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (worker != null) {
                worker.task.clearFlag();
            }
            worker = null;
            workerKey = null;
        }
        runtime.close();
    }
}
