package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A snapshot of one Android network as the LAN code sees it: its handle, interface, transports and
 * IPv4 link addresses (LanIpv4Link). Snapshots are equal when all of these are, whatever the subtype.
 */
public class LanNetwork {
    public final long handle;
    public final long networkHandle;
    public final String interfaceName;
    /** TRANSPORT_VPN, or no NOT_VPN capability. */
    public final boolean vpn;
    public final boolean wifi;
    public final boolean ethernet;
    public final boolean cellular;
    public final List links;
    /** Same list as links. */
    public final List addresses;
    public final List hosts;
    /** Wi-Fi drops multicast unless a MulticastLock is held. */
    public final boolean needsMulticastLock;

    public LanNetwork(long handle, String interfaceName, boolean vpn, boolean wifi, boolean ethernet, boolean cellular, List links) {
        this.handle = handle;
        this.networkHandle = handle;
        this.interfaceName = interfaceName;
        this.vpn = vpn;
        this.wifi = wifi;
        this.ethernet = ethernet;
        this.cellular = cellular;
        this.links = links;
        this.addresses = links;
        this.hosts = links;
        this.needsMulticastLock = wifi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanNetwork)) return false;
        LanNetwork o = (LanNetwork) other;
        return handle == o.handle && interfaceName.equals(o.interfaceName) && vpn == o.vpn && wifi == o.wifi
                && ethernet == o.ethernet && cellular == o.cellular && links.equals(o.links);
    }

    @Override
    public int hashCode() {
        return Objects.hash(handle, interfaceName, vpn, wifi, ethernet, cellular, links);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(handle=" + handle + ", interface=" + interfaceName + ", links=" + links + ")";
    }
}
