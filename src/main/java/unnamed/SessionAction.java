package unnamed;

/**
 * Kind 3: tells the host, over a live session (a TimedRunner), which media the guest now wants
 * (the manager's effective capabilities). The host answers with a key frame.
 */
public final class SessionAction implements ValueTransform {
    public final LanConnectionManager manager;
    public final byte kind;

    public SessionAction(LanConnectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        CapabilitySelection selected;
        synchronized (manager.lock) {
            selected = manager.effectiveCapabilities();
        }
        return ((TimedRunner) session).offer(new Payload(selected.video, selected.audio));
    }
}
