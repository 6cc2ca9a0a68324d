/*
 * Starts DNS-SD discovery of the fixed TCP service type on one given network, with the listener's
 * callbacks run on the executor.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;
import java.util.concurrent.Executor;

/** NsdManager calls of API 33+. */
public final class NsdApiCompat {
    private NsdApiCompat() {
    }

    public static void discoverServices(NsdManager manager, Network network, Executor executor, NsdDiscoveryListener listener) {
        manager.discoverServices("_nova-lan._tcp", NsdManager.PROTOCOL_DNS_SD, network, executor, listener);
    }
}
