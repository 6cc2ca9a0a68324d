package unnamed;

/**
 * Work for the discovery's looper. Kind 0 starts discovery (listen to the default network, look
 * at it and publish a first status), kind 1 shuts it down for good and ends the looper, kind 2
 * re-reads the network after a change.
 */
public final class DiscoveryCommand implements ea0 {
    public final NovaLanDiscovery discovery;
    public final byte kind;

    public DiscoveryCommand(NovaLanDiscovery discovery, byte kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NovaLanDiscovery d = discovery;
        switch (kind) {
            case 0:
                if (d.closed.get() || d.running) break;
                d.running = true;
                if (!d.networkCallbackRegistered) {
                    d.connectivityManager.registerDefaultNetworkCallback(d.networkCallback, d.handler);
                    d.networkCallbackRegistered = true;
                }
                d.onNetworkChanged();
                d.emitStatus();
                break;
            case 1:
                d.shutdown(true);
                d.workerThread.quitSafely();
                break;
            default:
                d.onNetworkChanged();
                break;
        }
        return Unit.INSTANCE;
    }
}
