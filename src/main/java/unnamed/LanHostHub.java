package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.UUID;

/**
 * What a LanHostRuntime updater (StateHolder2 kinds 3 and 4, made by OperatorWrapper) hands its
 * posts to. Kind 0, the network hub: a posted request id takes a lease on the default network's one
 * IPv4 link and answers with a LanConnection (opened with the lease, or failed). Kind 1, the
 * advertisement hub: AdvertisementPublish starts the host's own mDNS responder (DispatchRunnable
 * kind 4) for the request, replacing the previous one; AdvertisementFailure is answered as a failed
 * instance. Answers go through the updater's transform, which calls the runtime back.
 */
public final class LanHostHub implements Dependency {
    public final Context context;
    public final byte kind;
    public MdnsSession advertiser;

    public LanHostHub(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Not collected as a flow: updaters reach the hub through open(). */
    @Override
    public Object runStep(SuspendAction collector, Resumable continuation) {
        throw new UnsupportedOperationException("LAN host hub is served through its updater");
    }

    /** The channel an updater posts into; closing it stops this hub's work for the updater. */
    public UpdateChannel open(StateHolder2 updater) {
        ValueTransform transform = (ValueTransform) (kind == 0 ? ((DispatchingFlow) updater.secondary).transform
                : ((LebesgueEncoder) updater.secondary).transform);
        Tracker tracker = (Tracker) updater.primary;
        return new UpdateChannel() {
            boolean closed;

            @Override
            public boolean close() {
                synchronized (LanHostHub.this) {
                    if (closed) return false;
                    closed = true;
                    stopAdvertiser(true);
                    return true;
                }
            }

            @Override
            public boolean offer(Object element) {
                synchronized (LanHostHub.this) {
                    if (closed) return false;
                }
                if (kind == 0) {
                    UUID request = (UUID) element;
                    tracker.activeConnectionId.set(request);
                    transform.invoke(new LanConnection(request, lease()));
                } else if (element instanceof AdvertisementPublish) {
                    synchronized (LanHostHub.this) {
                        if (closed) return false;
                        advertise(((AdvertisementPublish) element).request, transform);
                    }
                } else {
                    AdvertisementFailure failure = (AdvertisementFailure) element;
                    transform.invoke(new InstanceEvent(failure.owner, new FailedInstance(failure.message)));
                }
                return true;
            }
        };
    }

    /** The default network as the host may use it: exactly one IPv4 link, re-checkable later. */
    public ConnectionState lease() {
        LanNetworkMonitor monitor = new LanNetworkMonitor(context, null);
        try {
            TaskDispatcher probe = new TaskDispatcher(0, monitor, LanNetworkMonitor.class, "sampleForRejection", "sampleForRejection()Lcn/taldelix/nova/lan/LanNetworkSnapshot;", 0, (byte) 3);
            NetworkInfo info = (NetworkInfo) probe.invoke();
            Network network = monitor.connectivityManager != null ? monitor.connectivityManager.getActiveNetwork() : null;
            if (info == null || network == null || info.handle != network.getNetworkHandle()) {
                return new ConnectionFailed("默认链路不满足局域网准入条件");
            }
            java.net.Inet4Address address = ((LanIpv4Link) info.links.get(0)).address;
            return new ConnectionOpened(new GatewayVerifier(network, info, address, probe));
        } catch (RuntimeException e) {
            return new ConnectionFailed("无法取得房主网络：" + e);
        } finally {
            monitor.close();
        }
    }

    public synchronized void advertise(AdvertisementRequest request, ValueTransform sink) {
        stopAdvertiser(false);
        AdvertisementRecord record = request.record;
        MdnsResponder responder = new MdnsResponder(record.roomName, record.serviceName, record.roomId, record.sequence, record.address, record.port);
        UUID owner = request.owner;
        MdnsSession session = new MdnsSession(context, request, responder, sink, failure -> {
            if (failure != null) {
                sink.invoke(new InstanceEvent(owner, new FailedInstance(failure)));
            }
        });
        advertiser = session;
        new Thread(new DispatchRunnable(session, (byte) 4), "Nova-host-mdns").start();
    }

    public synchronized void stopAdvertiser(boolean shutdown) {
        MdnsSession session = advertiser;
        advertiser = null;
        if (session != null) {
            session.shutdownRequested.set(shutdown);
            session.stopped.set(true);
        }
    }
}
