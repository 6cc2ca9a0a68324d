package unnamed;

/** The host as LanHostService drives it: room configs and stops go to the runtime. */
public final class LanHostControl {
    public final LanHostRuntime runtime;

    public LanHostControl(LanHostRuntime runtime) {
        this.runtime = runtime;
    }

    /** A config publishes the session's capture to the room; null withdraws it. */
    public void start(HostConfig config) {
        runtime.applyRoomConfig(config != null ? config.toRoomConfig() : null);
    }

    public void stop(SaveStore permit, String reason) {
        runtime.stopRoom(permit, reason);
    }
}
