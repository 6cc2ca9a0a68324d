package unnamed;

import java.util.UUID;

/**
 * HostingManager's host session: the runtime with its room state, the room start in flight (worker,
 * its key and permit), and the session published to it (pending).
 */
public final class LanHostService implements RoomRecorder {
    public final Object lock = new Object();
    public final LanHostRuntime runtime;
    public final LanHostControl host;
    public final ReadOnlyStateFlow stateHolder;
    public boolean closed;
    public SessionWorker worker;
    public UUID workerKey;
    public SaveStore saveStore;
    public HostRequest pending;

    public LanHostService(LanHostRuntime runtime) {
        this.runtime = runtime;
        this.host = new LanHostControl(runtime);
        this.stateHolder = runtime.stateFlow;
    }

    /**
     * Opens a room under a fresh permit on the runtime's thread. A start that throws is reported as
     * the room's failure; a later stopHosting clears the permit, which cancels a start not yet run.
     */
    public UUID startHosting(RoomIdentity identity, String roomName) {
        SaveStore permit = new SaveStore((byte) 16);
        SessionWorker job = new SessionWorker(permit);
        UUID key = UUID.randomUUID();
        synchronized (lock) {
            if (closed) {
                return null;
            }
            SessionWorker previous = worker;
            if (previous != null) {
                previous.task.clearFlag();
            }
            worker = job;
            workerKey = key;
            saveStore = permit;
        }
        job.job = runtime.executor.submit(() -> {
            try {
                runtime.startRoom(identity, roomName, permit);
            } catch (Throwable error) {
                runtime.createRoomFailure(error, permit);
            }
        });
        return key;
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
