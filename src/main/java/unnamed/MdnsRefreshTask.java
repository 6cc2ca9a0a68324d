/*
 * Runs one deferred step of LAN discovery, chosen by kind. Kind 0 takes a batch of mDNS services
 * handed over through an AtomicReference and an AtomicBoolean. It folds that batch into the
 * discovery's registry and service cache, then emits status and retries a pending join. Kind 1
 * forwards its stored arguments to Refresher.refresh. The generation captured at construction lets
 * kind 0 ignore a batch that belongs to an older run.
 */
package unnamed;

import android.os.SystemClock;

import java.net.Inet4Address;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MdnsRefreshTask implements ValueSupplier {
    public final byte kind;
    public final Object state;
    public final Object flag;
    public final long generation;
    public final Object target;
    public final Object context;

    /**
     * Kind 0 constructor: state holds the batch, flag the pending marker, target the discovery,
     * and context the network the batch was seen on.
     */
    public MdnsRefreshTask(long generation, NovaLanDiscovery target, NetworkInfo context, AtomicBoolean flag, AtomicReference state) {
        this.kind = 0;
        this.state = state;
        this.flag = flag;
        this.generation = generation;
        this.target = target;
        this.context = context;
    }

    /**
     * Kind 1 constructor; the same fields hold the arguments for the refresh call instead.
     */
    public MdnsRefreshTask(Refresher state, ValueSupplier flag, ServiceEvent target, long generation, Listener context) {
        this.kind = 1;
        this.state = state;
        this.flag = flag;
        this.target = target;
        this.generation = generation;
        this.context = context;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        hp2 unit = hp2.a;
        Object context = this.context;
        Object target = this.target;
        Object flag = this.flag;
        Object state = this.state;
        switch (kind) {
            case 0: {
                AtomicReference reference = (AtomicReference) state;
                AtomicBoolean pending = (AtomicBoolean) flag;
                NovaLanDiscovery novaLanDiscovery = (NovaLanDiscovery) target;
                NetworkInfo network = (NetworkInfo) context;
                // getAndSet(null) takes the batch and empties the reference in one step, so
                // another task reading the same reference afterwards finds null; the flag is
                // cleared afterwards.
                List pendingServices = (List) reference.getAndSet(null);
                pending.set(false);
                // Work goes on only for the current generation of a running, active discovery with
                // a non-null batch; any other case falls through and returns unit.
                if (this.generation == novaLanDiscovery.generation && novaLanDiscovery.running && novaLanDiscovery.active.get() && pendingServices != null) {
                    // If the network state built now differs from the one captured, the whole
                    // batch is dropped and onNetworkChanged runs instead.
                    if (!Equality.areEqual(novaLanDiscovery.buildNetworkState(), network)) {
                        novaLanDiscovery.onNetworkChanged();
                        return unit;
                    }

                    // Records are collected before any change so the later comparison can tell
                    // whether status must be emitted.
                    List registryEntries = novaLanDiscovery.pendingService.collectRecords();
                    StateHolder2 cacheState = novaLanDiscovery.serviceCache;
                    LanDiscoveryRegistry registry = (LanDiscoveryRegistry) cacheState.primary;
                    AbstractMap recordsByName = registry.recordsByName;
                    LinkedHashMap serviceCache = (LinkedHashMap) cacheState.secondary;

                    network.getClass();
                    // At most 32 services from the batch are considered; those for which
                    // toSocketAddress gives null on this network are dropped, and the rest are
                    // paired with their id.
                    Iterable candidates = CollectionUtils.take(pendingServices, 32);
                    ArrayList pairs = new ArrayList<>();
                    for (ServiceInfo2 info : (Iterable<ServiceInfo2>) candidates) {
                        ul1 pair;
                        if (AddressUtils.toSocketAddress(network, info.address, info.port) != null) {
                            pair = new ul1(info.id, info);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }

                    // Keyed by service id; the map is complete before pruning, since every cached
                    // key absent from it is removed.
                    Map<String, ServiceInfo2> serviceMap = Collections2.toMap(pairs);
                    Set<String> cachedKeys = serviceCache.keySet();
                    cachedKeys.getClass();
                    Iterable<String> keysToCheck = cachedKeys;
                    List<String> keysToRemove = new ArrayList<>();
                    for (String key : keysToCheck) {
                        if (!serviceMap.containsKey(key)) {
                            keysToRemove.add(key);
                        }
                    }

                    // Stale keys are removed in a second loop, so serviceCache's key set is not
                    // changed while it is being iterated.
                    for (String key : keysToRemove) {
                        key.getClass();
                        recordsByName.remove(key);
                        serviceCache.remove(key);
                    }

                    for (Map.Entry<String, ServiceInfo2> entry : serviceMap.entrySet()) {
                        String key = entry.getKey();
                        ServiceInfo2 value = entry.getValue();
                        String serviceName = value.serviceName;
                        Inet4Address address = value.address;
                        LinkedHashMap metadata = value.attributes;

                        // A null host address becomes the empty string, so ServiceInfo always gets
                        // a string.
                        String addr = address.getHostAddress();
                        if (addr == null) {
                            addr = "";
                        }

                        int port = value.port;
                        // The host and session attributes, when present, are byte arrays turned
                        // into lists; a missing one becomes null.
                        byte[] deviceBytes = (byte[]) metadata.get("host");
                        List deviceList = deviceBytes != null ? ArrayUtils.toList(deviceBytes) : null;

                        byte[] sessionBytes = (byte[]) metadata.get("session");
                        List sessionList = sessionBytes != null ? ArrayUtils.toList(sessionBytes) : null;

                        ServiceInfo cachedInfo = new ServiceInfo(serviceName, addr, port,
                                deviceList, sessionList);
                        Object cachedValue = serviceCache.get(key);
                        // Only a service whose new ServiceInfo differs from the cached one is
                        // re-registered; an equal entry is left as it is.
                        if (!Equality.areEqual(cachedValue, cachedInfo)) {
                            if (serviceCache.containsKey(key)) {
                                key.getClass();
                                // The old record is dropped before registering again, so the
                                // registry does not keep the earlier entry under this key.
                                recordsByName.remove(key);
                            }

                            serviceCache.remove(key);
                            // When register returns false, the service stays out of the cache and
                            // the loop moves on to the next one.
                            if (registry.register(value.serviceName, key)) {
                                PendingQuery2 claim = registry.claimNext();
                                if (claim == null) {
                                    Logger.i("mDNS 完整快照不能与 NSD 活动解析共用目录");
                                } else {
                                    // The next claim must be for this same key; then the resolved
                                    // address and attributes go to the registry and the new
                                    // ServiceInfo is cached.
                                    if (Equality.areEqual(claim.serviceKey, key)) {
                                        registry.onResolveResult(claim,
                                                AddressUtils.toSocketAddress(network, address, value.port), metadata);
                                        serviceCache.put(key, cachedInfo);
                                        continue;
                                    }
                                    Logger.i("mDNS 解析票据与候选不匹配");
                                }
                                // A missing or mismatched claim ends the call with null, skipping
                                // the remaining services, the status emit and the rejoin.
                                return null;
                            }
                        }
                    }

                    List currentRecords = registry.collectRecords();
                    // Status is emitted only when the record list differs from the one taken
                    // before the batch.
                    if (!registryEntries.equals(currentRecords)) {
                        novaLanDiscovery.emitStatus();
                    }

                    LanJoinHandler handler = novaLanDiscovery.snapshotTracker;
                    Pair pendingJoin = handler.pendingJoin;
                    SnapshotEntry pendingPayload = pendingJoin != null ? (SnapshotEntry) pendingJoin.first : null;
                    if (pendingPayload != null) {
                        // Finds the first current record with the pending room's serviceKey; room
                        // stays null if no record matches, and rejoinAfterResolve still runs with
                        // it.
                        Iterator<?> iterator = currentRecords.iterator();
                        LanDiscoveredRoom room = null;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            LanDiscoveredRoom currentRoom = (LanDiscoveredRoom) iterator.next();
                            if (Equality.areEqual(currentRoom.serviceKey,
                                    pendingPayload.room.serviceKey)) {
                                room = currentRoom;
                                break;
                            }
                        }

                        // SystemClock.elapsedRealtime is monotonic, so this timestamp is not moved
                        // by wall-clock changes.
                        handler.rejoinAfterResolve(pendingPayload, room, currentRecords,
                                SystemClock.elapsedRealtime());
                    }
                }
                break;
            }
            default:
                ((Refresher) state).refresh((ValueSupplier) flag,
                        (ServiceEvent) target, this.generation, (Listener) context);
                break;
        }
        return unit;
    }
}
