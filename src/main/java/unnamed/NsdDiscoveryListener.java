/*
 * Receives network service discovery callbacks for one discovery run and passes them on to its
 * owner. Found and lost services count only while this run's generation matches the owner's, the
 * owner is running and active, and discoveryStarted is false. Start and stop callbacks act only
 * while this object is still the owner's discoveryListener, so callbacks arriving late to a
 * replaced listener are ignored.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final NovaLanDiscovery owner;
    public final long generation;
    public final Network network;

    public NsdDiscoveryListener(NovaLanDiscovery owner, long generation, Network network) {
        this.owner = owner;
        this.generation = generation;
        this.network = network;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        // A normal stop clears the owner's listener state and starts mDNS again if the owner is
        // still running.
        if (owner.discoveryListener != this) return;
        owner.discoveryListener = null;
        owner.discoveryStarted = false;
        if (owner.running) owner.startMdns();
    }

    @Override
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        if (generation != owner.generation || !owner.running || !owner.active.get() || owner.discoveryStarted) return;
        // A service with no network attached passes, while one bound to a different network is
        // skipped.
        if (serviceInfo.getNetwork() != null && !Equality.equal(serviceInfo.getNetwork(), network)) return;
        if (!owner.acceptService("found", serviceInfo.getServiceType())) return;
        // The service name is passed as both arguments; a refused registration is reported as a
        // failure event and no resolve starts.
        if (!owner.pendingService.register(serviceInfo.getServiceName(), serviceInfo.getServiceName())) {
            owner.emitEvent(new Failure2("found", "服务名不合格或发现预算已满"));
            return;
        }
        owner.startResolve();
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        LanJoinHandler lifecycle = owner.snapshotTracker;

        if (generation != owner.generation || !owner.running || !owner.active.get() || owner.discoveryStarted) return;
        if (serviceInfo.getNetwork() != null && !Equality.equal(serviceInfo.getNetwork(), network)) return;
        if (!owner.acceptService("lost", serviceInfo.getServiceType())) return;
        owner.pendingService.recordsByName.remove(serviceInfo.getServiceName());
        // If the lost service is the one selected for the pending join, that join gets an error;
        // the status is emitted on every path that gets this far.
        Pair selection = lifecycle.pendingJoin;
        SnapshotEntry selected;
        if (selection != null) {
            selected = (SnapshotEntry) selection.first;
        } else {
            selected = null;
        }
        if (Equality.equal(selected != null ? selected.room.serviceName : null, serviceInfo.getServiceName())) {
            lifecycle.reportError("所选服务已丢失");
        }
        owner.emitStatus();
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        if (owner.discoveryListener != this) return;
        owner.discoveryListener = null;
        owner.discoveryStarted = false;
        owner.emitEvent(new Failure2("startDiscovery", StringUtilsLight.concat("NSD code=", errorCode)));
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        if (owner.discoveryListener != this) return;
        // Unlike a start failure, this keeps discoveryListener pointing at this object, so its
        // later callbacks still pass the ownership checks.
        owner.discoveryStarted = false;
        owner.emitEvent(new Failure2("stopDiscovery",
                StringUtilsLight.surround(errorCode, "NSD code=", "；保留旧 listener，不启动第二个浏览器")));
    }
}
