package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Opens the rooms the room controller (LanHostController) starts: each start goes to a JoinWorker,
 * whose thread opens it on HostingManager's host runtime under a fresh permit; the room's state
 * then drives the controller's phase until the room ends.
 */
public final class LanRoomOpener implements JoinWorker.Controller, ValueTransform {
    public final HostingManager hosting;
    public final JoinWorker worker;
    public LanHostController host;

    public LanRoomOpener(Context context, HostingManager hosting) {
        this.hosting = hosting;
        this.worker = new JoinWorker(context, this);
    }

    /** The room controller of the host-room screen (LanHostRoomModel.hostController). */
    public static LanHostController controller(Context context, HostingManager hosting) {
        LanRoomOpener opener = new LanRoomOpener(context, hosting);
        opener.host = new LanHostController(opener);
        return opener.host;
    }

    /** LanHostController's starter: the request goes to the worker; a stop asked for earlier no longer stands. */
    @Override
    public Object invoke(Object request) {
        hosting.pendingStop = false;
        worker.submit((HostRequest) request);
        return Unit.INSTANCE;
    }

    @Override
    public boolean openRoom(HostConfig config, HostRequest request, RoomSession session) {
        if (request.task != null && request.task.isCancelled()) {
            session.active.set(false);
            return true;
        }
        LanHostService service = (LanHostService) hosting.hostServiceHolder.getValue();
        SaveStore permit = new SaveStore((byte) 16);
        synchronized (service.lock) {
            if (service.closed) {
                throw new IllegalStateException("房主组装已关闭");
            }
            if (service.worker != null) {
                service.worker.task.clearFlag();
            }
            service.worker = null;
            service.workerKey = null;
            service.saveStore = permit;
        }
        session.permit = permit;
        LanHostRuntime runtime = service.runtime;
        if (!runtime.startRoom(config.identity, request.displayName, permit)) {
            return false;
        }
        UUID roomSession;
        synchronized (runtime.lock) {
            roomSession = runtime.latestSession.sessionId;
        }
        watch(runtime, roomSession, session);
        return true;
    }

    /** Follows the room's state into the controller's phase, until the room ends. */
    public void watch(LanHostRuntime runtime, UUID roomSession, RoomSession session) {
        AtomicReference<Job> job = new AtomicReference<>();
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object> onState = (value, continuation) -> {
            RoomState state = (RoomState) value;
            if (roomSession.equals(state.sessionId) && state.status != null && state.status != RoomStatusKind.IDLE) {
                LanHostPhase phase = phaseOf(state);
                host.setStatus(new LanHostStatus(phase, phase == LanHostPhase.FAILED ? state.failure.message : null));
                if (phase == LanHostPhase.STOPPED || phase == LanHostPhase.FAILED) {
                    session.active.set(false);
                    Job running = job.get();
                    if (running != null) {
                        running.cancel(null);
                    }
                }
            }
            return Unit.INSTANCE;
        };
        kotlinx.coroutines.flow.Flow<Object> states = ((MutableFlow) runtime.stateRef).kx;
        job.set(FlowKt.launchIn(FlowKt.onEach(states, onState), CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault())));
    }

    static LanHostPhase phaseOf(RoomState state) {
        switch (state.status) {
            case WAITING_NETWORK:
                return LanHostPhase.WAITING_NETWORK;
            case LISTENING:
                return LanHostPhase.LISTENING;
            case PUBLISHING:
                return LanHostPhase.PUBLISHING;
            case HOSTING:
                return LanHostPhase.HOSTING;
            default:
                return state.failure != null && state.failure.message != null ? LanHostPhase.FAILED : LanHostPhase.STOPPED;
        }
    }

    @Override
    public void closeSession(RoomSession session, String reason) {
        session.active.set(false);
        SaveStore permit = session.permit;
        if (permit != null && hosting.hostServiceHolder.isInitialized()) {
            ((LanHostService) hosting.hostServiceHolder.getValue()).host.stop(permit, reason);
        }
    }

    @Override
    public void reportFailure(Throwable error, RoomSession session) {
        session.active.set(false);
        host.setStatus(new LanHostStatus(LanHostPhase.FAILED, String.valueOf(error.getMessage())));
    }
}
