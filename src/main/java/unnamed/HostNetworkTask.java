/*
 * Registers a default-network callback for one host generation on the monitor's handler, then
 * keeps that registration only if its generation is still current and the monitor holds no other;
 * otherwise it unregisters it at once.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.UUID;

/** Work posted to the host network monitor's handler; kind 1 registers for a new host. */
public final class HostNetworkTask implements Runnable {
    public final HostNetworkMonitor monitor;
    public final long generation;
    public final UUID hostId;
    public final byte kind;

    public HostNetworkTask(HostNetworkMonitor monitor, long generation, UUID hostId, byte kind) {
        this.monitor = monitor;
        this.generation = generation;
        this.hostId = hostId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If the generation was superseded or the monitor closed before this ran, nothing is
        // registered.
        if (!monitor.isCurrent(generation)) {
            return;
        }
        final HostNetworkMonitor monitor = this.monitor;
        final long generation = this.generation;
        final UUID hostId = this.hostId;
        // The callbacks carry the captured generation, so report ignores anything from a
        // registration that a later host change has superseded.
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                monitor.report(generation, hostId, network);
            }

            @Override
            public void onLost(Network network) {
                monitor.report(generation, hostId, null);
            }
        };
        // Callbacks are delivered on the monitor's handler, the same thread this task is posted
        // to.
        monitor.connectivity.registerDefaultNetworkCallback(callback, monitor.handler);
        NetworkRegistration registration = new NetworkRegistration(monitor.connectivity, callback);
        // A host change between the check and here has its own task; this one steps back.
        if (!monitor.isCurrent(generation) || !monitor.registration.compareAndSet(null, registration)) {
            // compareAndSet fails while another registration is held, so the new one is dropped
            // rather than replacing it.
            registration.unregister();
        }
    }
}
