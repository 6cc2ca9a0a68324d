package unnamed;

/** Kind 0: whether the network an mDNS session was made for is still the discovery's current one. */
public final class MdnsNetworkGuard implements NetworkValidator {
    public final NovaLanDiscovery discovery;
    public final LanNetworkState network;
    public final byte kind;

    public MdnsNetworkGuard(NovaLanDiscovery discovery, LanNetworkState network, byte kind) {
        this.discovery = discovery;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public boolean isUsable(NetworkInfo candidate) {
        return isCurrent();
    }

    public boolean isCurrent() {
        return !discovery.closed.get() && discovery.active.get() && network.equals(discovery.networkHolder.value.get());
    }
}
