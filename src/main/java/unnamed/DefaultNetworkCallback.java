/*
 * Forwards each default-network callback to the discovery as a kind-2 DiscoveryCommand posted
 * through discovery.post, without regard to which network it was or what changed.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Default-network changes: each one makes the discovery look at its network again. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NovaLanDiscovery discovery;

    public DefaultNetworkCallback(NovaLanDiscovery discovery) {
        this.discovery = discovery;
    }

    /**
     * All four overrides funnel here, so every event triggers the same re-check and the callback
     * arguments go unused.
     */
    private void changed() {
        discovery.post(new DiscoveryCommand(discovery, (byte) 2));
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        changed();
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties properties) {
        changed();
    }
}
