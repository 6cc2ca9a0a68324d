package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;

/** LAN peer checks against a network snapshot (see AddressUtils for the subnet test). */
public final class NetUtils {
    private NetUtils() {
    }

    /** Color(0xAARRGGBB) as the toolbar takes it (merged here by R8). */
    public static long colorOf(long argb) {
        return HashSeeds.argb((int) argb);
    }

    /** A peer on the link's subnet with a port 1..65535 (mDNS senders, discovered hosts). */
    public static boolean isAllowedPeer(HostInterfaceInfo link, InetAddress address, int port) {
        return AddressUtils.belongsTo(link, address, port);
    }

    /** The same check on the host's leased network. */
    public static boolean isAllowedPeer(NetworkInfo link, InetAddress address, int port) {
        return AddressUtils.belongsTo(link, address, port);
    }

    /** A joined room's endpoint still lies on the network the join was resolved on. */
    public static boolean matchesDevice(NetworkInfo network, InetAddress address, int port) {
        return AddressUtils.belongsTo(network, address, port);
    }

    /** The address is one of the link's own (the endpoint is on this device). */
    public static boolean ownsEndpoint(HostInterfaceInfo link, InetAddress address, int port) {
        if (link == null || !(address instanceof Inet4Address) || port < 1 || port > 65535) return false;
        for (Object o : link.links) {
            if (((LanIpv4Link) o).address.equals(address)) return true;
        }
        return false;
    }

    /**
     * Opens a core on the ROM (with the firmware, for GBA) and its capture source: an open session,
     * or an IllegalStateException with the core's reason after closing the half-made one.
     */
    public static PreviewSession H(String romPath, RomIdentifierType system, String firmwarePath) {
        long[] handles = cn.taldelix.nova.core.NativeBridge.nativeCreateWithSource();
        PreviewSession session = new PreviewSession(handles[0], handles[1], (IndexedItem) system);
        String error;
        try {
            error = cn.taldelix.nova.core.NativeBridge.nativeLoad(session.requirePtr(), romPath, firmwarePath);
        } catch (RuntimeException | Error e) {
            session.close();
            throw e;
        }
        if (error != null) {
            session.close();
            throw new IllegalStateException(error);
        }
        return session;
    }

    /** The link's IPv4 address when it has exactly one, else null. */
    public static LanIpv4Link resolveLink(HostInterfaceInfo link) {
        return link != null && link.links.size() == 1 ? (LanIpv4Link) link.links.get(0) : null;
    }
}
