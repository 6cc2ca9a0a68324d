package unnamed;

/**
 * Gives back the network lease of the runtime's room: tag 0 after a session stopped, tag 1 when the
 * runtime closes (then the network updater goes too).
 */
public final class NetworkReleaseTask implements ValueSupplier {
    public final LanHostRuntime runtime;
    public final byte tag;

    public NetworkReleaseTask(LanHostRuntime runtime, byte tag) {
        this.runtime = runtime;
        this.tag = tag;
    }

    @Override
    public Object a() {
        synchronized (runtime.lock) {
            WorkRecord session = tag == 0 ? runtime.activeSession : runtime.latestSession;
            if (session != null) {
                KeyedValue network = session.network;
                if (network != null) {
                    network.value.active.set(false);
                }
                session.network = null;
                session.boundNetwork = null;
            }
            if (tag == 1) {
                runtime.networkUpdater = null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
