package unnamed;

/** Kind 0: tells the host, through a live guest session (TimedRunner), which media the guest now takes. */
public final class OptionsUpdate implements ValueTransform {
    public final LanConnectionManager manager;
    public final byte kind;

    public OptionsUpdate(LanConnectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object session) {
        CapabilitySelection options;
        synchronized (manager.lock) {
            options = manager.effectiveCapabilities();
        }
        return ((TimedRunner) session).offer(new Payload(options.video, options.audio));
    }
}
