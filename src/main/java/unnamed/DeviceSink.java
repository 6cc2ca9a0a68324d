package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes the hosts an mDNS session saw (every 250 ms, on its thread) and hands the newest batch to
 * the discovery's looper; a batch not yet applied is replaced, never queued twice.
 */
public final class DeviceSink implements HostSink {
    public final long generation;
    public final NovaLanDiscovery discovery;
    public final LanNetworkState network;
    public final AtomicBoolean pending;
    public final AtomicReference batch;

    public DeviceSink(long generation, NovaLanDiscovery discovery, LanNetworkState network, AtomicBoolean pending, AtomicReference batch) {
        this.generation = generation;
        this.discovery = discovery;
        this.network = network;
        this.pending = pending;
        this.batch = batch;
    }

    @Override
    public Object invoke(Object hosts) {
        batch.set((List) hosts);
        if (pending.compareAndSet(false, true)) {
            MdnsRefreshTask task = new MdnsRefreshTask(generation, discovery, network, pending, batch);
            discovery.post(new ea0() {
                @Override
                public Object invoke() {
                    return task.call();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
