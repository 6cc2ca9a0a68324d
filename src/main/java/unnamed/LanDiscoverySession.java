package unnamed;

import android.content.Context;
import android.net.Network;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An mDNS browse on one network, run by DispatchRunnable kind 7: the network and link it is bound
 * to, where found hosts go, and where a failure is reported. isCurrent turns false once the
 * session is closed or its network is no longer the one in use.
 */
public class LanDiscoverySession {
    public final Context context;
    public final Network network;
    public final HostInterfaceInfo link;
    public final NetworkValidator guard;
    public final HostSink hostSink;
    public final ValueTransform failureSink;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);

    protected LanDiscoverySession() {
        this(null, null, null, null, null, null);
    }

    public LanDiscoverySession(Context context, Network network, HostInterfaceInfo link, NetworkValidator guard, HostSink hostSink, ValueTransform failureSink) {
        this.context = context;
        this.network = network;
        this.link = link;
        this.guard = guard;
        this.hostSink = hostSink;
        this.failureSink = failureSink;
    }

    public boolean isCurrent() {
        return !closed.get() && guard != null && guard.isCurrent(link);
    }

    public void reportFailure(String message) {
        failureSink.invoke(message);
    }

    public void close() {
        closed.set(true);
    }
}
