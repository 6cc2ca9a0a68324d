/*
 * Discovers services of type _nova-lan._tcp on the current default network and reports status,
 * records and failures to a DiscoveryConsumer. Commands run on a dedicated HandlerThread through
 * post(), while closed and active are atomics so close() can be called from another thread.
 * onNetworkChanged rebuilds a LanNetworkState, bumps generation, resets pending services and
 * restarts browsing; listeners, resolvers, timeouts and mDNS sinks capture the generation at
 * creation. From API 33 NsdManager browses and resolves one service at a time; below that a
 * LanSession mDNS client runs on its own thread. shutdown, stopDiscovery and stopServiceResolution
 * tear this down.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class NovaLanDiscovery implements Closeable {
    private static final String LOG_TAG = "NovaLanDiscovery";
    /**
     * Delay in milliseconds handed to Handler.postDelayed for each ResolveTimeout.
     */
    private static final long RESOLVE_TIMEOUT_MS = 5000;
    private static final String SERVICE_TYPE = "_nova-lan._tcp";
    private static final String SERVICE_TYPE_WITH_LOCAL = "_nova-lan._tcp.local";
    public final Context appContext;
    public final AtomicBoolean closed;
    public final DiscoveryConsumer consumer;
    public boolean consumerFailed;
    public final ConnectivityManager connectivityManager;
    public LanNetworkState currentNetwork;
    public final LanJoinHandler snapshotTracker;
    public final AtomicBoolean active;
    public NsdDiscoveryListener discoveryListener;
    public boolean discoveryStarted;
    /**
     * Incremented by onNetworkChanged and shutdown; captured by every listener, resolver, timeout
     * and mDNS sink when it is created.
     */
    public long generation;
    public NsdResolveCallback activeResolver;
    public final LanDiscoveryRegistry pendingService;
    public final StateHolder2 serviceCache;
    public final NsdManager nsdManager;
    public boolean networkCallbackRegistered;
    public ResolveTimeout resolveTimeout;
    public final Handler handler;
    public final DefaultNetworkCallback networkCallback;
    public final AtomicHolder networkHolder;
    public final HandlerExecutor executor;
    public boolean running;
    public boolean stopping;
    /**
     * Distinct stage:value keys already logged by acceptService, capped at 8.
     */
    public final LinkedHashSet<String> seenServiceKeys;
    public final HandlerThread workerThread;
    public LanSession mdnsClient;

    public NovaLanDiscovery(Context context, DiscoveryConsumer consumer) {
        this.consumer = consumer;
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(ConnectivityManager.class);
        this.nsdManager = (NsdManager) context.getApplicationContext().getSystemService(NsdManager.class);
        this.appContext = context.getApplicationContext();
        // The worker thread is started before its looper backs handler, so post() works as soon as
        // construction returns.
        HandlerThread thread = new HandlerThread("Nova-LAN-discovery");
        thread.start();
        this.workerThread = thread;
        this.handler = new Handler(this.workerThread.getLooper());
        this.executor = new HandlerExecutor(this, (byte) 1);
        this.closed = new AtomicBoolean(false);
        this.seenServiceKeys = new LinkedHashSet<>();
        AtomicHolder holder = new AtomicHolder((byte) 1);
        this.networkHolder = holder;
        // The same AtomicHolder is given to LanJoinHandler, and onNetworkChanged, shutdown and
        // close write its value.
        this.snapshotTracker = new LanJoinHandler(holder);
        this.active = new AtomicBoolean(false);
        this.pendingService = new LanDiscoveryRegistry();
        this.serviceCache = new StateHolder2(this.pendingService);
        this.networkCallback = new DefaultNetworkCallback(this);
    }

    /**
     * Returns true only for a non-null type that, after normalising, equals _nova-lan._tcp or
     * _nova-lan._tcp.local; str is only a stage label used in logging.
     */
    public final boolean acceptService(String str, String str2) {
        boolean z = false;
        if (str2 != null) {
            String serviceType = z62.b0(str2, ".");
            // When z62.R matches with ".", the last character is dropped before the comparison.
            if (z62.R(serviceType, ".")) {
                serviceType = serviceType.substring(0, serviceType.length() - 1);
            }
            if (mm.j(serviceType, SERVICE_TYPE) || mm.j(serviceType, SERVICE_TYPE_WITH_LOCAL)) {
                z = true;
            }
        }
        // For logging only: null shows as <null>, other values pass through z62.g0 with limit 80
        // and through g72.M with the carriage-return and newline escape pairs.
        String loggable = str2 == null ? "<null>" : g72.M(g72.M(z62.g0(str2, 80), "\r", "\\r"), "\n", "\\n");
        // Only the first few distinct stage/value pairs are logged.
        if (this.seenServiceKeys.size() < 8 && this.seenServiceKeys.add(a3.m(str, ":", loggable))) {
            // The size check runs first, so add() is skipped once 8 keys are stored; a key already
            // in the set is not logged again.
            StringBuilder message = a3.r("NSD type stage=", str, " value=", loggable, " accepted=");
            message.append(z);
            Log.d(LOG_TAG, message.toString());
        }
        return z;
    }

    /**
     * Starts browsing only when a network is known, discovery is running and active, and no NSD
     * listener exists; a missing active network returns without action. The active network's
     * handle and a freshly built state must both still match currentNetwork, otherwise
     * onNetworkChanged runs instead. API 33 and above browses through NsdManager on the active
     * network; older releases start at most one LanSession.
     */
    public final void startMdns() {
        LanSession lanSession;
        if (this.currentNetwork != null && this.running && this.active.get()) {
            LanNetworkState networkState = this.currentNetwork;
            if (this.discoveryListener == null) {
                Network activeNetwork = this.connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    return;
                }
                if (activeNetwork.getNetworkHandle() == networkState.networkHandle && pn0.e(buildNetworkState(), networkState)) {
                    long j = this.generation;
                    if (Build.VERSION.SDK_INT >= 33) {
                        NsdDiscoveryListener nsdDiscoveryListener = new NsdDiscoveryListener(this, j, activeNetwork);
                        this.discoveryListener = nsdDiscoveryListener;
                        try {
                            NsdApiCompat.discoverServices(this.nsdManager, activeNetwork, this.executor, nsdDiscoveryListener);
                            return;
                        } catch (RuntimeException th) {
                            // Clearing the listener lets a later startMdns pass its
                            // discoveryListener == null check; the exception is still rethrown.
                            this.discoveryListener = null;
                            throw th;
                        }
                    }
                    // An existing mDNS session blocks a second one; stopDiscovery closes it and
                    // clears mdnsClient.
                    if (this.mdnsClient != null) {
                        return;
                    }
                    final AtomicReference atomicReference = new AtomicReference(null);
                    final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    Context context = this.appContext;
                    Objects.requireNonNull(context);
                    lanSession = new LanSession(context, activeNetwork, networkState, new MdnsNetworkGuard(this, networkState, (byte) 0), new DeviceSink(j, this, networkState, atomicBoolean, atomicReference), new ActionHandler2(j, this, (byte) 0));
                    // started.compareAndSet lets the session start at most once; a closed or
                    // already started session is neither stored nor run.
                    if (lanSession.closed.get() || !lanSession.started.compareAndSet(false, true)) {
                        u9.i("mDNS 实例已启动或关闭");
                        return;
                    }
                    // The session runs through a DispatchRunnable on a new thread named
                    // Nova-LAN-mDNS, and mdnsClient is set only after that thread starts.
                    new Thread(new DispatchRunnable(lanSession, (byte) 7), "Nova-LAN-mDNS").start();
                    this.mdnsClient = lanSession;
                    return;
                }
                onNetworkChanged();
            }
        }
    }

    /**
     * Removes the pending ResolveTimeout and, on API 34 and above, asks NsdManager to stop the
     * active resolve; a failure there is logged and sent to the consumer as a Failure2 event
     * instead of being thrown.
     */
    public final void stopServiceResolution() {
        ResolveTimeout timeout = this.resolveTimeout;
        if (timeout != null) {
            this.handler.removeCallbacks(timeout);
        }
        this.resolveTimeout = null;
        NsdResolveCallback nsdResolveCallback = this.activeResolver;
        // NsdManager.stopServiceResolution exists only from API 34, so on older releases only the
        // timeout is removed.
        if (nsdResolveCallback != null && Build.VERSION.SDK_INT >= 34) {
            try {
                this.nsdManager.stopServiceResolution(nsdResolveCallback);
            } catch (RuntimeException th) {
                Log.e(LOG_TAG, "停止 NSD 解析失败", th);
                emitEvent(new Failure2("stopResolution", th.toString()));
            }
        }
    }

    @Override
    public final synchronized void close() {
        this.active.set(false);
        this.networkHolder.value.set(null);
        if (this.closed.compareAndSet(false, true)) {
            post(new DiscoveryCommand(this, (byte) 1));
        }
    }

    /**
     * Returns null when the active network, its capabilities or its link properties are missing.
     * IPv4 link addresses become LanIpv4Link entries sorted by two SortKeySelector keys, other
     * addresses are dropped, and the built state is returned through AddressUtils.usableOrNull.
     */
    public final LanNetworkState buildNetworkState() {
        NetworkCapabilities networkCapabilities;
        LinkProperties linkProperties;
        Network activeNetwork = this.connectivityManager.getActiveNetwork();
        // The second getActiveNetwork call detects a switch during the capability and property
        // lookups, which would otherwise mix facts from two networks into one state.
        if (activeNetwork == null || (networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork)) == null || (linkProperties = this.connectivityManager.getLinkProperties(activeNetwork)) == null || !pn0.e(this.connectivityManager.getActiveNetwork(), activeNetwork)) {
            return null;
        }
        Iterable<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
        ArrayList arrayList = new ArrayList();
        for (LinkAddress linkAddress : linkAddresses) {
            InetAddress address = linkAddress.getAddress();
            Inet4Address inet4Address = address instanceof Inet4Address ? (Inet4Address) address : null;
            LanIpv4Link link = inet4Address != null ? new LanIpv4Link(inet4Address, linkAddress.getPrefixLength()) : null;
            if (link != null) {
                arrayList.add(link);
            }
        }
        List sortedLinks = yo.P0(arrayList, ml.s(new SortKeySelector((byte) 13), new SortKeySelector((byte) 14)));
        String interfaceName = linkProperties.getInterfaceName();
        // Transport 4 is VPN, 1 Wi-Fi, 3 Ethernet and 0 cellular, and capability 15 is NOT_VPN, so
        // the first flag is true for a VPN or any network lacking NOT_VPN; a null interface name
        // becomes "".
        return AddressUtils.usableOrNull(new LanNetworkState(activeNetwork.getNetworkHandle(), interfaceName == null ? "" : interfaceName, networkCapabilities.hasTransport(4) || !networkCapabilities.hasCapability(15), networkCapabilities.hasTransport(1), networkCapabilities.hasTransport(3), networkCapabilities.hasTransport(0), sortedLinks));
    }

    public final void post(ea0 command) {
        CommandRunnable runnable = new CommandRunnable(command, this, (byte) 1);
        // Handler.post returns false when the looper is quitting; that is logged only while closed
        // is still false.
        if (this.handler.post(runnable) || this.closed.get()) {
            return;
        }
        Log.e(LOG_TAG, "LAN 发现队列已关闭，命令未执行");
    }

    /**
     * Delivers events until the consumer first throws; from then on every event is dropped and the
     * instance is deactivated and shut down without a final status.
     */
    public final void emitEvent(OperationResult event) {
        if (this.consumerFailed) {
            return;
        }
        try {
            this.consumer.onEvent(event);
        } catch (RuntimeException th) {
            // consumerFailed is set before shutdown, so Failure2 events raised during that
            // shutdown are not sent back to the failing consumer.
            this.consumerFailed = true;
            this.active.set(false);
            Log.e(LOG_TAG, "LAN 发现消费者异常，实例停止通知", th);
            shutdown(false);
        }
    }

    public final void emitStatus() {
        emitEvent(new StatusUpdate(this.currentNetwork, this.pendingService.collectRecords()));
    }

    /**
     * Resolves one service at a time, only while activeResolver is null and on API 33 or above. A
     * pending join in snapshotTracker takes priority; otherwise the next query is claimed from
     * pendingService, and with neither the method returns. The name comes from the snapshot record
     * when present, else from the claimed query.
     */
    public final void startResolve() {
        if (this.currentNetwork != null && this.running && this.active.get() && this.activeResolver == null && Build.VERSION.SDK_INT >= 33) {
            LanNetworkState networkState = this.currentNetwork;
            Pair pendingJoin = this.snapshotTracker.pendingJoin;
            SnapshotEntry snapshotValue = pendingJoin != null ? (SnapshotEntry) pendingJoin.first : null;
            PendingQuery2 pendingQuery;
            if (snapshotValue == null) {
                pendingQuery = this.pendingService.claimNext();
                if (pendingQuery == null) {
                    return;
                }
            } else {
                pendingQuery = null;
            }
            String str;
            if (snapshotValue == null || (str = snapshotValue.record.serviceName) == null) {
                str = pendingQuery.serviceName;
            }
            long j = this.generation;
            NsdServiceInfo nsdServiceInfo = new NsdServiceInfo();
            nsdServiceInfo.setServiceName(str);
            nsdServiceInfo.setServiceType(SERVICE_TYPE);
            nsdServiceInfo.setNetwork(this.connectivityManager.getActiveNetwork());
            Network network = nsdServiceInfo.getNetwork();
            // The same network recheck as in startMdns: a mismatch goes through onNetworkChanged
            // instead of resolving on the wrong network.
            if (network == null || network.getNetworkHandle() != networkState.networkHandle || !pn0.e(buildNetworkState(), networkState)) {
                onNetworkChanged();
                return;
            }
            NsdResolveCallback nsdResolveCallback = new NsdResolveCallback(this, j, networkState, str, nsdServiceInfo, snapshotValue, pendingQuery);
            this.activeResolver = nsdResolveCallback;
            // Posted before resolveService, so ResolveTimeout runs after 5000 ms unless
            // stopServiceResolution or the catch below removes it.
            ResolveTimeout timeout = new ResolveTimeout(this, nsdResolveCallback, j, snapshotValue, pendingQuery);
            this.handler.postDelayed(timeout, RESOLVE_TIMEOUT_MS);
            this.resolveTimeout = timeout;
            try {
                this.nsdManager.resolveService(nsdServiceInfo, this.executor, nsdResolveCallback);
            } catch (RuntimeException th) {
                this.activeResolver = null;
                ResolveTimeout pendingTimeout = this.resolveTimeout;
                if (pendingTimeout != null) {
                    this.handler.removeCallbacks(pendingTimeout);
                }
                this.resolveTimeout = null;
                if (snapshotValue != null) {
                    List records = this.pendingService.collectRecords();
                    long now = SystemClock.elapsedRealtime();
                    this.snapshotTracker.rejoinAfterResolve(snapshotValue, null, records, now);
                } else {
                    this.pendingService.onResolveResult(pendingQuery, null, q40.d);
                }
                throw th;
            }
        }
    }

    /**
     * Returns early when pn0.e matches the new state with currentNetwork. Otherwise it publishes
     * the state, reports an error to snapshotTracker, bumps generation, resets pending services,
     * emits a status, stops browsing and resolution, and restarts browsing when a network exists.
     */
    public final void onNetworkChanged() {
        if (this.running && this.active.get()) {
            LanNetworkState networkState = buildNetworkState();
            if (pn0.e(networkState, this.currentNetwork)) {
                return;
            }
            this.currentNetwork = networkState;
            this.networkHolder.value.set(networkState);
            this.snapshotTracker.reportError("默认网络或链路地址已变化");
            this.generation++;
            this.pendingService.reset();
            emitStatus();
            stopDiscovery();
            stopServiceResolution();
            // stopDiscovery does not clear discoveryListener, so a listener still present keeps
            // startMdns from being called here.
            if (networkState != null && this.discoveryListener == null) {
                startMdns();
            }
        }
    }

    /**
     * Closes the mDNS session and clears the serviceCache map. stopServiceDiscovery is called at
     * most once per listener: discoveryStarted is set before the call and reset only when it
     * throws, so a failed stop can be tried again.
     */
    public final void stopDiscovery() {
        LanSession lanSession = this.mdnsClient;
        if (lanSession != null) {
            lanSession.close();
        }
        this.mdnsClient = null;
        ((LinkedHashMap) this.serviceCache.secondary).clear();
        NsdDiscoveryListener listener = this.discoveryListener;
        if (listener != null && !this.discoveryStarted) {
            this.discoveryStarted = true;
            try {
                this.nsdManager.stopServiceDiscovery(listener);
            } catch (RuntimeException e) {
                this.discoveryStarted = false;
                Log.e(LOG_TAG, "停止 NSD 浏览失败", e);
                emitEvent(new Failure2("stopDiscovery", e.toString()));
            }
        }
    }

    /**
     * Repeat calls made during a shutdown, such as one from emitEvent, return at once through
     * stopping, which the finally block resets. It stops running, clears network state, bumps
     * generation, resets pending services, unregisters the network callback, stops browsing and
     * resolution, and emits a final status only when z is true.
     */
    public final void shutdown(boolean z) {
        if (this.stopping) {
            return;
        }
        this.stopping = true;
        try {
            this.running = false;
            this.networkHolder.value.set(null);
            this.snapshotTracker.reportError("发现已停止");
            this.generation++;
            this.currentNetwork = null;
            this.pendingService.reset();
            if (this.networkCallbackRegistered) {
                // The flag is cleared before unregistering, so a failed unregister is logged and
                // not tried again.
                this.networkCallbackRegistered = false;
                try {
                    this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
                } catch (RuntimeException e) {
                    Log.e(LOG_TAG, "释放默认网络监听失败", e);
                }
            }
            stopDiscovery();
            stopServiceResolution();
            if (z) {
                emitStatus();
            }
        } finally {
            this.stopping = false;
        }
    }
}
