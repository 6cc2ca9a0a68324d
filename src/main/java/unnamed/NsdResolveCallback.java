/*
 * Receives the outcome of one NSD resolve started by NovaLanDiscovery and feeds it back into that
 * discovery. The resolved, failed and stopped callbacks all funnel into handleResolved, which acts
 * only while this object is still the discovery's active resolver. It clears that slot and the
 * resolve timeout. Only when the generation, running flag, active flag and current network still
 * match the request does it turn the service into a socket address. That address goes to the
 * snapshot tracker and the registry when a snapshot entry was given, and to the registry's pending
 * query otherwise. Afterwards the network is rechecked and the next resolve is started.
 */
package unnamed;

import android.net.Network;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.SystemClock;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NsdResolveCallback implements NsdManager.ResolveListener {

    public final NovaLanDiscovery discovery;
    public final NetworkState requestedNetwork;
    /**
     * Copied from discovery.generation when the resolve began, so a later mismatch marks the
     * result as belonging to an earlier run.
     */
    public final long generation;
    public final SnapshotEntry request;
    public final NsdServiceInfo requestInfo;
    public final String serviceName;
    /**
     * Receives the result only when request is null, because a non-null request takes the rejoin
     * path instead.
     */
    public final PendingQuery2 listener;

    public NsdResolveCallback(NovaLanDiscovery discovery, long generation, NetworkState requestedNetwork, String serviceName, NsdServiceInfo requestInfo, SnapshotEntry request, PendingQuery2 listener) {
        this.discovery = discovery;
        this.generation = generation;
        this.requestedNetwork = requestedNetwork;
        this.serviceName = serviceName;
        this.requestInfo = requestInfo;
        this.request = request;
        this.listener = listener;
    }

    public final void handleResolved(NsdServiceInfo serviceInfo, String error) {
        List hostAddressList;
        AtomicBoolean atomic = this.discovery.active;
        LanDiscoveryRegistry registry = this.discovery.pendingService;

        // A callback that is no longer the active resolver returns here, without changing any
        // state or starting another resolve.
        boolean same = this.discovery.activeResolver == this;
        if (!same) {
            return;
        }
        // Cleared before anything else, so a second callback on this same object stops at the
        // check above.
        this.discovery.activeResolver = null;

        boolean successInner = true;
        if (this.discovery.resolveTimeout != null) {
            this.discovery.handler.removeCallbacks(this.discovery.resolveTimeout);
        }
        this.discovery.resolveTimeout = null;

        boolean generationMatches = this.generation == this.discovery.generation;
        boolean running = this.discovery.running;
        boolean active = atomic.get();
        // Any mismatch skips all result handling, but the network recheck and startResolve at the
        // end still run.
        if (!generationMatches || !running || !active) {
            successInner = false;
        } else {
            NetworkState currentNet = this.discovery.buildNetworkState();
            successInner = Equality.equal(currentNet, this.requestedNetwork);
        }

        if (successInner) {
            // The error is reported but processing goes on; with serviceInfo null the address
            // stays null, and the waiter or tracker still gets a null outcome.
            if (error != null) {
                NovaLanDiscovery discovery = this.discovery;
                Failure2 failure = new Failure2("resolve", error);
                discovery.emitEvent(failure);
            }

            InetSocketAddress address = null;
            // The result must carry the requested service name and a type that acceptService
            // admits.
            if (serviceInfo != null && Equality.equal(serviceInfo.getServiceName(), this.serviceName)) {
                boolean accepted = this.discovery.acceptService("resolved", serviceInfo.getServiceType());
                if (accepted) {
                    boolean reqNetAvailable;
                    Network network = serviceInfo.getNetwork();
                    // A result without a network is accepted, and otherwise it must be on the same
                    // network as the request.
                    if (network != null) {
                        Network reqNetwork = this.requestInfo.getNetwork();
                        reqNetAvailable = Equality.equal(network, reqNetwork);
                    } else {
                        reqNetAvailable = true;
                    }

                    if (reqNetAvailable) {
                        NetworkState hostList = this.requestedNetwork;
                        // getHostAddresses() is only available from API 34
                        if (Build.VERSION.SDK_INT >= 34) {
                            hostAddressList = serviceInfo.getHostAddresses();
                        } else {
                            InetAddress inetAddr = serviceInfo.getHost();
                            if (inetAddr != null) {
                                hostAddressList = BoundsUtils.listOf(inetAddr);
                            } else {
                                hostAddressList = Collections3.EMPTY;
                            }
                        }

                        // More than 8 host addresses gives no address at all. With 3 addresses,
                        // each is converted against the requested network, failed conversions are
                        // dropped, duplicates are removed and the first remaining one is kept.
                        if (hostAddressList.size() > 8) {
                            address = null;
                        } else {
                            ArrayList endpoints = new ArrayList();
                            for (Object inet : hostAddressList) {
                                InetSocketAddress sock = AddressUtils.toSocketAddress(hostList, (InetAddress) inet, serviceInfo.getPort());
                                if (sock != null) {
                                    endpoints.add(sock);
                                }
                            }
                            List selected = CollectionUtils.distinctList(endpoints);
                            address = (InetSocketAddress) CollectionUtils.firstOrNull(selected);
                        }
                    }
                }
            }

            if (this.request != null) {
                Pair pair = this.discovery.snapshotTracker.pendingJoin;
                SnapshotEntry candidate = null;
                if (pair != null) {
                    candidate = (SnapshotEntry) pair.first;
                }
                // Read before rejoinAfterResolve, so it reflects the pending join as it was when
                // the result arrived.
                boolean needsJoin = candidate == this.request;
                LanDiscoveredRoom room = null;
                if (address != null) {
                    PatternHolder pattern = LanDiscoveryRegistry.UUID_PATTERN;
                    LanDiscoveredRoom roomRecord = this.request.room;
                    String descriptor = roomRecord.serviceKey;
                    String attrs = this.serviceName;
                    Map attributes = serviceInfo.getAttributes();
                    // A room is built only when an address was found, and otherwise
                    // rejoinAfterResolve receives null.
                    room = ThrowableUtils.createRoom(attrs, descriptor, address, attributes);
                }

                LanJoinHandler trackerNext = this.discovery.snapshotTracker;
                SnapshotEntry pendingTarget = this.request;
                List<LanDiscoveredRoom> currentRecords = registry.collectRecords();
                long currentTime = SystemClock.elapsedRealtime();
                trackerNext.rejoinAfterResolve(pendingTarget, room, currentRecords, currentTime);

                boolean eligibleForRefresh = false;
                // Refreshing the registry record needs all four conditions: this entry is the
                // pending join, a room was built, the active flag is still set and the network
                // holder accepts the requested network.
                if (needsJoin && room != null && atomic.get()) {
                    eligibleForRefresh = this.discovery.networkHolder.accepts(this.requestedNetwork);
                }
                if (eligibleForRefresh) {
                    String token = room.serviceKey;
                    Entry storedEntry = (Entry) registry.recordsByName.get(token);
                    if (storedEntry != null) {
                        String recordedName = storedEntry.ticket.name;
                        String incoming = room.serviceName;
                        // The stored record is updated only when its ticket name equals the
                        // resolved service name.
                        boolean allow = Equality.equal(recordedName, incoming);
                        Entry filtered = allow ? storedEntry : null;
                        if (filtered != null) {
                            registry.updateRecord(filtered, room);
                        }
                    }
                }
            } else {
                PendingQuery2 waiter = this.listener;

                Map attributes = null;
                if (serviceInfo != null) {
                    attributes = serviceInfo.getAttributes();
                }
                // Missing service info or missing attributes fall back to Alignment2.EMPTY before
                // the registry is told.
                if (attributes == null) {
                    attributes = Alignment2.EMPTY;
                }

                registry.onResolveResult(waiter, address, attributes);
            }

            this.discovery.emitStatus();
        }

        boolean nowRunning = this.discovery.running;
        // Runs whether or not the result was used, so a network change seen during the resolve is
        // acted on before the next resolve starts.
        if (nowRunning && !Equality.equal(this.discovery.buildNetworkState(), this.discovery.currentNetwork)) {
            this.discovery.onNetworkChanged();
        }
        this.discovery.startResolve();
    }

    @Override
    public void onResolutionStopped(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        // A stopped resolve is handled as a result with no service info and no error.
        this.handleResolved(null, null);
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
        this.handleResolved(null, "NSD code=" + errorCode);
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        this.handleResolved(serviceInfo, null);
    }

    @Override
    public void onStopResolutionFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
        // Only reports the failure and does not call handleResolved, so the active resolver and
        // its timeout stay as they are.
        Failure2 failure = new Failure2("stopResolution", StringUtils.concat(errorCode, "NSD code=", "；等待现有解析结束"));
        this.discovery.emitEvent(failure);
    }
}
