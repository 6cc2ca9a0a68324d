package unnamed;

/** Where the room controller hands a replaced start: the old start is cancelled and the reason logged. */
public final class HostSupervisor {
    public void restart(SignalTask task, String reason) {
        task.cancel();
        Logger.info("房主任务已替换: " + reason);
    }
}
