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

    /** Color.compositeOver: top drawn over background with source-over alpha (in top's color space). */
    public static long mix(long top, long background) {
        float fa = HashSeeds.alphaOf(top), ba = HashSeeds.alphaOf(background);
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return HashSeeds.pack(0f, 0f, 0f, 0f, HashSeeds.spaceId(top));
        }
        float r = (HashSeeds.red(top) * fa + HashSeeds.red(background) * ba * (1f - fa)) / a;
        float g = (HashSeeds.green(top) * fa + HashSeeds.green(background) * ba * (1f - fa)) / a;
        float b = (HashSeeds.blue(top) * fa + HashSeeds.blue(background) * ba * (1f - fa)) / a;
        return HashSeeds.pack(r, g, b, a, HashSeeds.spaceId(top));
    }

    /**
     * How far an ellipsized last line of left-to-right text sits off to the left (a line-position
     * error of the platform), as a positive shift; 0 otherwise.
     */
    public static float lineStartOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float left = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != android.text.Layout.DIR_LEFT_TO_RIGHT || left >= 0f) {
            return 0f;
        }
        float ellipsisX = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float length = ellipsisX - left + paint.measureText("\u2026");
        float free = layout.getWidth() - length;
        return Math.abs(left) + (layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER ? free / 2f : free);
    }

    /** The right-to-left counterpart of lineStartOffset: a negative shift, 0 otherwise. */
    public static float lineEndOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float right = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != android.text.Layout.DIR_RIGHT_TO_LEFT || layout.getWidth() >= right) {
            return 0f;
        }
        float ellipsisX = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float length = right - ellipsisX + paint.measureText("\u2026");
        float free = layout.getWidth() - length;
        return layout.getWidth() - right - (layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER ? free / 2f : free);
    }
}
