package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Watches the default network for the current host id. Host changes take a new generation under
 * lock; the handler thread registers the callback, and reports count only for their generation.
 */
public final class HostNetworkMonitor {
    public final Object lock = new Object();
    public final Handler handler;
    public final ConnectivityManager connectivity;
    public final AtomicReference registration = new AtomicReference();
    public final HostState state;
    public boolean closed;
    public boolean active;
    public UUID hostId;
    public long generation;

    public HostNetworkMonitor(Handler handler, ConnectivityManager connectivity, HostState state) {
        this.handler = handler;
        this.connectivity = connectivity;
        this.state = state;
    }

    public boolean isCurrent(long generation) {
        synchronized (lock) {
            return active && !closed && this.generation == generation;
        }
    }

    /** Records the host's network for its generation. */
    public void report(long generation, UUID hostId, Network network) {
        if (isCurrent(generation)) {
            state.lastStatus.set(network);
        }
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            active = false;
        }
        NetworkRegistration previous = (NetworkRegistration) registration.getAndSet(null);
        if (previous != null) {
            previous.unregister();
        }
    }
}
