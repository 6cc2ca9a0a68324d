/*
 * Mirrors the default network's state into a LanNetworkMonitor. Every callback first checks that
 * its requestId is still the owner's current generation, so callbacks from an older registration
 * change nothing. onAvailable and onLost cancel any GatewayVerifier taken from currentSnapshot,
 * clear the cached capabilities, properties and flag, and report a status. Blocked-status,
 * capability and link-property changes for the tracked network each update one cached fact and
 * then call evaluateDefault with the same request id and token.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.UUID;

public final class NetworkRequestCallback extends ConnectivityManager.NetworkCallback {
    public final LanNetworkMonitor owner;
    public final long requestId;
    public final UUID token;

    public NetworkRequestCallback(LanNetworkMonitor lanNetworkMonitor, long j, UUID uuid) {
        this.owner = lanNetworkMonitor;
        this.requestId = j;
        this.token = uuid;
    }

    @Override
    public final void onAvailable(Network network) {
        if (this.owner.isCurrentGeneration(this.requestId)) {
            // getAndSet(null) takes the verifier out atomically, so only one caller receives it
            // and cancels it.
            GatewayVerifier gatewayVerifier = (GatewayVerifier) this.owner.currentSnapshot.getAndSet(null);
            if (gatewayVerifier != null) {
                gatewayVerifier.cancel();
            }
            // onAvailable adopts the new network without comparing it to defaultNetwork, while the
            // other callbacks ignore events for any network but the tracked one.
            this.owner.defaultNetwork = network;
            // The cached facts belong to the previous network; onAvailable does not call
            // evaluateDefault, and each later change callback calls it after filling in its own
            // fact.
            this.owner.defaultCapabilities = null;
            this.owner.defaultProperties = null;
            this.owner.localNetworkFlag = null;
            this.owner.reportStatus("默认网络变化，等待完整链路事实", this.token);
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        if (this.owner.isCurrentGeneration(this.requestId) && network.equals(this.owner.defaultNetwork)) {
            // Kept as a Boolean so null can mean not yet reported, the value onAvailable and
            // onLost leave behind.
            this.owner.localNetworkFlag = Boolean.valueOf(z);
            this.owner.evaluateDefault(this.requestId, this.token);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (this.owner.isCurrentGeneration(this.requestId) && network.equals(this.owner.defaultNetwork)) {
            // The NetworkCapabilities copy constructor stores a separate copy, so later changes to
            // the passed object do not reach the cache.
            this.owner.defaultCapabilities = new NetworkCapabilities(networkCapabilities);
            this.owner.evaluateDefault(this.requestId, this.token);
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (this.owner.isCurrentGeneration(this.requestId) && network.equals(this.owner.defaultNetwork)) {
            this.owner.defaultProperties = LanNetworkMonitor.fromLinkProperties(linkProperties);
            this.owner.evaluateDefault(this.requestId, this.token);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (this.owner.isCurrentGeneration(this.requestId) && network.equals(this.owner.defaultNetwork)) {
            GatewayVerifier gatewayVerifier = (GatewayVerifier) this.owner.currentSnapshot.getAndSet(null);
            if (gatewayVerifier != null) {
                gatewayVerifier.cancel();
            }
            // With defaultNetwork null, network.equals(null) is false, so change callbacks are
            // ignored until onAvailable sets a new network.
            this.owner.defaultNetwork = null;
            this.owner.defaultCapabilities = null;
            this.owner.defaultProperties = null;
            this.owner.localNetworkFlag = null;
            this.owner.reportStatus("默认网络已断开", this.token);
        }
    }
}
