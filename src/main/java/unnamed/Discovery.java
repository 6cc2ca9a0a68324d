package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The guest manager's handle on a running NovaLanDiscovery: running is its active flag, listener
 * its network holder (a cleared target makes late resolve results stale), closed its closed flag.
 * Joins run on the discovery's looper through DiscoveryAction.
 */
public final class Discovery {
    public final NovaLanDiscovery discoverer;
    public final AtomicBoolean running;
    public final AtomicHolder listener;
    public final AtomicBoolean closed;
    long joins;

    public Discovery(NovaLanDiscovery discoverer) {
        this.discoverer = discoverer;
        this.running = discoverer.active;
        this.listener = discoverer.networkHolder;
        this.closed = discoverer.closed;
    }

    public void post(ea0 command) {
        discoverer.post(command);
    }
}
