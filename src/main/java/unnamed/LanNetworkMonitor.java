/*
 * Tracks the default network from fields holding its Network, capabilities, IPv4 link facts and a
 * local-network flag, and turns them into updates for a consumer. Exactly one qualifying IPv4
 * address yields a selected lease; anything else yields a status or error message. The lock guards
 * active, closed and generation, and work tagged with a different generation is discarded.
 * currentSnapshot holds at most one GatewayVerifier, and paths that replace or clear it cancel the
 * previous verifier. After a consumer failure, emit drops further updates, and close posts a final
 * task to the handler thread.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.Closeable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class LanNetworkMonitor implements Closeable {
    public final MessageDispatchLambda consumer;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final ConnectivityManager connectivityManager;
    public final Object lock = new Object();
    /**
     * Holds the current GatewayVerifier or null; it is atomic so it can be swapped and cancelled
     * outside the lock, as in stopMonitoring and evaluateDefault.
     */
    public final AtomicReference currentSnapshot = new AtomicReference(null);
    public boolean active;
    public boolean closed;
    /**
     * Set once the consumer throws; emit then drops every later update.
     */
    public boolean consumerFailed;
    /**
     * Compared with the token given to evaluateDefault and isCurrentGeneration; a mismatch marks
     * that work as stale.
     */
    public long generation;
    public UUID hostUuid;
    public UUID requestId;
    public NetworkRequestCallback defaultCallback;
    public Network defaultNetwork;
    public NetworkCapabilities defaultCapabilities;
    public LinkFacts defaultProperties;
    public Boolean localNetworkFlag;
    public boolean networkLost;
    /**
     * Last status text emitted, used to suppress repeats; it is cleared when a lease is emitted.
     */
    public String lastMessage;

    /**
     * Takes the ConnectivityManager from the application context. The handler thread must be
     * started before getLooper, which waits for its looper, and the handler then runs tasks on
     * that thread.
     */
    public LanNetworkMonitor(Context context, MessageDispatchLambda messageDispatchLambda) {
        super();
        this.consumer = messageDispatchLambda;
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(ConnectivityManager.class);
        HandlerThread handlerThread = new HandlerThread("Nova-host-network");
        handlerThread.start();
        this.handlerThread = handlerThread;
        this.handler = new Handler(this.handlerThread.getLooper());
    }

    /**
     * Cancels any verifier, unregisters the default-network callback if one is set, and clears the
     * cached network facts; it returns true even when there was no callback. If unregistering
     * throws, the callback is kept, networkLost is set, an error is reported under hostUuid, and
     * false is returned with the cached facts left untouched.
     */
    public final boolean stopMonitoring() {
        GatewayVerifier prev = (GatewayVerifier) this.currentSnapshot.getAndSet(null);
        if (prev != null) {
            prev.cancel();
        }

        NetworkRequestCallback callback = this.defaultCallback;
        if (callback != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(callback);
                this.defaultCallback = null;
            } catch (RuntimeException e) {
                this.networkLost = true;
                this.reportError("\u65e0\u6cd5\u786e\u8ba4\u9ed8\u8ba4\u7f51\u7edc\u76d1\u542c\u5df2\u6ce8\u9500\uff1a" + e, this.hostUuid);
                return false;
            }
        }
        this.defaultNetwork = null;
        this.defaultCapabilities = null;
        this.defaultProperties = null;
        this.localNetworkFlag = null;
        return true;
    }

    /**
     * Reads the three values together under the lock. The result is true only for an active,
     * unclosed monitor whose generation equals g; for example, generation 3 with g 2 gives false.
     */
    public final boolean isCurrentGeneration(long g) {
        Object object = this.lock;
        synchronized (object) {
            boolean enabled = this.active;
            boolean b = !this.closed;
            long generation = this.generation;
            if (enabled && b && generation == g) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A second call returns at once. Flags are flipped and the verifier is cancelled under the
     * lock, so isCurrentGeneration turns false for running work; the follow-up task is posted only
     * after the lock is released.
     */
    @Override
    public final void close() {
        Object object = this.lock;
        synchronized (object) {
            if (this.closed) {
                return;
            }

            this.closed = true;
            this.active = false;

            GatewayVerifier prev =
                    (GatewayVerifier) this.currentSnapshot.getAndSet(null);
            if (prev != null) {
                prev.cancel();
            }
        }

        Handler handler = this.handler;
        DispatchRunnable task = new DispatchRunnable(this, (byte) 5);
        handler.post(task);
    }

    /**
     * Wraps the message with requestId and hands it to the consumer; a null requestId or an
     * earlier consumer failure drops the update silently. On a consumer exception, the failure
     * flag is set before anything else. That way, if the stopMonitoring call here reports an error
     * back through emit, the report is dropped instead of reaching the consumer again.
     */
    public final void emit(SelectionState message, UUID requestId) {
        if (!this.consumerFailed && requestId != null) {
            Exception error;
            try {
                this.consumer.invoke(new LanHostNetworkUpdate(message, requestId));
                return;
            } catch (Exception e) {
                error = e;
            }

            this.consumerFailed = true;
            Object lock = this.lock;
            synchronized (lock) {
                this.active = false;
                GatewayVerifier prev =
                        (GatewayVerifier) this.currentSnapshot.getAndSet(null);
                if (prev != null) {
                    prev.cancel();
                }
            }

            Log.e("NovaHostNetwork", "\u623f\u4e3b\u7f51\u7edc\u6d88\u8d39\u8005\u5f02\u5e38", error);
            this.stopMonitoring();
        }
    }

    /**
     * Deactivates and cancels the verifier before emitting, so an error ends the current round;
     * the ErrorState still goes out under requestId.
     */
    public final void reportError(String message, UUID requestId) {
        Object lock = this.lock;
        synchronized (lock) {
            this.active = false;

            GatewayVerifier prev =
                    (GatewayVerifier) this.currentSnapshot.getAndSet(null);
            if (prev != null) {
                prev.cancel();
            }
        }

        ErrorState err = new ErrorState(message);
        this.emit(err, requestId);
    }

    /**
     * Skips a message equal to the last one, so two identical texts in a row emit once.
     * lastMessage is stored before emitting, even if emit then drops the update.
     */
    public final void reportStatus(String message, UUID hostUuid) {
        String last = this.lastMessage;
        if (Equality.areEqual(last, message)) {
            return;
        }

        this.lastMessage = message;
        Unavailable status = new Unavailable(message);
        this.emit(status, hostUuid);
    }

    /**
     * Needs all four cached facts and returns without emitting while any is null. The long
     * argument is the generation token checked under the lock; the UUID argument tags every
     * emitted update.
     */
    public final void evaluateDefault(long hostUuid, UUID generation) {
        Network defaultNetwork = this.defaultNetwork;
        if (defaultNetwork == null) {
            return;
        }

        NetworkCapabilities caps = this.defaultCapabilities;
        if (caps == null) {
            return;
        }

        LinkFacts defaultProperties = this.defaultProperties;
        if (defaultProperties == null) {
            return;
        }

        Boolean localLan = this.localNetworkFlag;
        if (localLan == null) {
            return;
        }

        HostNetworkInfo networkInfo = toSnapshot(defaultNetwork, caps, defaultProperties);
        HostNetworkInfo info;
        // The snapshot is used only when the local-network flag is FALSE; a TRUE flag takes the
        // rejection path below.
        if (Equality.areEqual(localLan, Boolean.FALSE)) {
            info = networkInfo;
        } else {
            info = null;
        }

        List addresses;
        if (info != null) {
            Iterable links = info.links;
            ArrayList collected = new ArrayList(CollectionUtils2.sizeOf(links));
            Iterator iterator = links.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                LanIpv4Link link = (LanIpv4Link) element;
                collected.add(link.address);
            }

            List filtered = CollectionUtils.toList(collected);
            addresses = filtered;
        } else {
            addresses = null;
        }

        if (addresses == null) {
            addresses = Collections3.EMPTY;
        }

        boolean stillCurrent = true;
        // Anything but exactly one IPv4 address rejects the link. For example, two addresses
        // report the multi-address message, while zero addresses or a TRUE flag report the other
        // message.
        if (info == null || addresses.size() != 1) {
            GatewayVerifier prev =
                    (GatewayVerifier) this.currentSnapshot.getAndSet(null);
            if (prev != null) {
                prev.cancel();
            }

            String reason = null;
            boolean expression = false;
            if (addresses.size() > 1) {
                expression = true;
            }

            if (expression) {
                reason = "\u9ed8\u8ba4\u94fe\u8def\u5b58\u5728\u591a\u4e2aIPv4\uff0c\u623f\u4e3b\u6682\u4e0d\u652f\u6301";
            } else {
                reason = "\u9ed8\u8ba4\u94fe\u8def\u4e0d\u6ee1\u8db3\u5c40\u57df\u7f51\u51c6\u5165\u6761\u4ef6";
            }

            this.reportStatus(reason, generation);
            return;
        }

        // Reached only with a one-element list, as checked above.
        Object element = CollectionUtils.single(addresses);
        Inet4Address address = (Inet4Address) element;
        GatewayVerifier current =
                (GatewayVerifier) this.currentSnapshot.get();

        // An active verifier already built for an equal snapshot is kept, so repeated callbacks
        // with unchanged facts neither restart verification nor re-emit.
        if (current != null
                && current.active.get()
                && current.ownerInfo.equals(info)) {
            return;
        }

        // Callback bound to this monitor's sampleForRejection, handed to the new verifier.
        TaskDispatcher probe = new TaskDispatcher(0, this, LanNetworkMonitor.class, "sampleForRejection", "sampleForRejection()Lcn/taldelix/nova/lan/LanNetworkSnapshot;", 0, (byte) 3);
        if (current != null) {
            current.cancel();
        }

        GatewayVerifier next = new GatewayVerifier(defaultNetwork, info, address, probe);
        Object lock = this.lock;
        // Rechecked under the lock because the monitor may have been closed, deactivated or moved
        // to another generation while the verifier was built; a stale verifier is cancelled and
        // nothing is emitted.
        synchronized (lock) {
            if (!this.active || this.closed || this.generation != hostUuid) {
                stillCurrent = false;
            }
            if (stillCurrent) {
                this.currentSnapshot.set(next);
            }
        }

        if (!stillCurrent) {
            next.cancel();
            return;
        }

        // Clearing lastMessage lets a later status be reported even if it matches one sent before
        // this lease.
        this.lastMessage = null;
        SelectedLease snapshotEvent = new SelectedLease(next);
        this.emit(snapshotEvent, generation);
    }

    public static final LinkFacts fromLinkProperties(LinkProperties linkProperties) {
        String nonNull = linkProperties.getInterfaceName();
        if (nonNull == null) {
            nonNull = "";
        }

        Iterable stdAddresses = linkProperties.getLinkAddresses();

        ArrayList dest = new ArrayList();
        Iterator iterator = stdAddresses.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            LinkAddress linkAddress = (LinkAddress) element;
            InetAddress internetAddress = linkAddress.getAddress();

            Inet4Address address4;
            if (internetAddress instanceof Inet4Address) {
                address4 = (Inet4Address) internetAddress;
            } else {
                address4 = null;
            }

            LanIpv4Link link;
            if (address4 != null) {
                int prefixLength = linkAddress.getPrefixLength();
                link = new LanIpv4Link(address4, prefixLength);
            } else {
                link = null;
            }

            if (link != null) {
                dest.add(link);
            }
        }

        List immutableList = Collections.unmodifiableList(dest);
        return new LinkFacts(nonNull, immutableList);
    }

    /**
     * Builds the info from the network handle, the interface name, the transport flags and the
     * IPv4 links, then passes it through AddressUtils.normalize.
     */
    public static HostNetworkInfo toSnapshot(Network id, NetworkCapabilities caps, LinkFacts properties) {
        boolean isInternet = false;
        boolean isWifi = false;
        boolean isEthernet = false;
        boolean isCellular = false;
        long networkId;
        boolean internetAvailable;

        networkId = id.getNetworkHandle();

        // transport 4 is VPN, capability 15 is NOT_VPN
        isInternet = caps.hasTransport(4);

        // internetAvailable is false only when transport 4 is absent and capability 15 is present;
        // otherwise it is true.
        if (!isInternet) {
            if (!caps.hasCapability(15)) {
                internetAvailable = true;
            } else {
                internetAvailable = false;
            }
        } else {
            internetAvailable = true;
        }

        isWifi = caps.hasTransport(1);
        isEthernet = caps.hasTransport(3);
        isCellular = caps.hasTransport(0);

        HostNetworkInfo netInfo = new HostNetworkInfo(
                networkId,
                properties.interfaceName,
                internetAvailable,
                isWifi,
                isEthernet,
                isCellular,
                properties.links
        );

        return AddressUtils.normalize(netInfo);
    }
}
