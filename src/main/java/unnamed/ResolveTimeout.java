package unnamed;

/**
 * Posted 5 s after a resolve starts: if that resolve is still the active one, it is stopped (API
 * 34+) and finished as a result without a service, so the next resolve can start.
 */
public final class ResolveTimeout implements Runnable {
    public final NovaLanDiscovery discovery;
    public final NsdResolveCallback callback;
    public final long generation;
    public final SnapshotEntry snapshot;
    public final PendingQuery2 query;

    public ResolveTimeout(NovaLanDiscovery discovery, NsdResolveCallback callback, long generation, SnapshotEntry snapshot, PendingQuery2 query) {
        this.discovery = discovery;
        this.callback = callback;
        this.generation = generation;
        this.snapshot = snapshot;
        this.query = query;
    }

    @Override
    public void run() {
        if (discovery.resolveTimeout != this || discovery.activeResolver != callback) return;
        discovery.resolveTimeout = null;
        discovery.stopServiceResolution();
        callback.handleResolved(null, "NSD 解析超时");
    }
}
