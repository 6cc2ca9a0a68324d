package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The room controller's host: one start request at a time (taken under lock), its phase as a flow,
 * and the task of the running start. start() hands the current request to the starter.
 */
public final class LanHostController {
    public final Object lock = new Object();
    public final MutableStateFlow statusFlow = Modifiers.createState(new LanHostStatus(LanHostPhase.IDLE, null));
    public final ReadOnlyStateFlow status = new ReadOnlyStateFlow(statusFlow);
    public final HostSupervisor supervisor = new HostSupervisor();
    public final CopyOnWriteArrayList<ValueTransform> watchers = new CopyOnWriteArrayList<>();
    public final ValueTransform starter;
    public boolean closed;
    public HostRequest currentRequest, lastRequest;
    public SignalTask activeTask;

    /** starter gets each started HostRequest. */
    public LanHostController(ValueTransform starter) {
        this.starter = starter;
    }

    public void setStatus(LanHostStatus next) {
        statusFlow.setValue(next);
        for (ValueTransform watcher : watchers) {
            watcher.invoke(next);
        }
    }

    public void start() {
        HostRequest request;
        synchronized (lock) {
            request = currentRequest;
            if (closed || request == null || request.task.isCancelled()) {
                return;
            }
            activeTask = request.task;
        }
        setStatus(new LanHostStatus(LanHostPhase.WAITING_NETWORK, null));
        try {
            starter.invoke(request);
        } catch (RuntimeException e) {
            setStatus(new LanHostStatus(LanHostPhase.FAILED, String.valueOf(e.getMessage())));
        }
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            if (activeTask != null) {
                activeTask.cancel();
            }
        }
        setStatus(new LanHostStatus(LanHostPhase.STOPPED, null));
    }
}
