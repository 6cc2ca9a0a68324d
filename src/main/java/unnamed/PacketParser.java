/*
 * Validates the ancillary data of a received mDNS datagram: the truncation flags first, then each
 * control message in order. It returns either a ValidParseResult with the interface index and
 * destination address, or a ParseError. The host and client entry points differ only in the set of
 * unicast addresses they accept.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the IP_PKTINFO (in_pktinfo: ifindex, spec_dst, addr) that comes with each mDNS datagram:
 * it must have arrived on the chosen interface and be addressed to the mDNS group or to one of
 * this host's addresses. IPV6_PKTINFO (in6_pktinfo) is accepted for its interface index only.
 */
public final class PacketParser {
    /**
     * An empty control list; parsing it gives the missing-IP_PKTINFO error unless a truncation
     * flag is set.
     */
    public static final List DEFAULT_CONTROLS = EmptyItems.INSTANCE;
    private static final int IPPROTO_IP = 0, IP_PKTINFO = 8, IPPROTO_IPV6 = 41, IPV6_PKTINFO = 50;

    private PacketParser() {
    }

    public static ParseResult parseHost(List controls, boolean truncated, boolean controlTruncated, int interfaceIndex, Inet4Address hostAddress) {
        return parse(controls, truncated, controlTruncated, interfaceIndex, List.of(hostAddress));
    }

    public static ParseResult parseClient(List controls, boolean truncated, boolean controlTruncated, int interfaceIndex, List allowedAddresses) {
        return parse(controls, truncated, controlTruncated, interfaceIndex, allowedAddresses);
    }

    private static ParseResult parse(List controls, boolean truncated, boolean controlTruncated, int interfaceIndex, List allowed) {
        if (truncated) return new ParseError("mDNS 报文被截断", false);
        if (controlTruncated) return new ParseError("mDNS 控制信息被截断", false);
        ParseResult result = null;
        for (Object item : controls) {
            AncillaryData c = (AncillaryData) item;
            // ifindex is read in native byte order, as the kernel writes it; a null body acts as
            // empty, so its IP_PKTINFO fails the length check.
            ByteBuffer b = ByteBuffer.wrap(c.bytes == null ? new byte[0] : c.bytes).order(ByteOrder.nativeOrder());
            if (c.level == IPPROTO_IP && c.type == IP_PKTINFO) {
                // The second ParseError argument is true only for malformed IP_PKTINFO data, as
                // here and for an illegal address.
                if (b.remaining() < 12) return new ParseError("IP_PKTINFO 长度不足", true);
                int index = b.getInt(0);
                // Bytes 8 to 11 are the addr field, the header's destination, kept in network
                // order.
                byte[] dst = Arrays.copyOfRange(c.bytes, 8, 12);
                if (index != interfaceIndex) return new ParseError("mDNS 报文来自其他接口", false);
                Inet4Address destination;
                try {
                    destination = (Inet4Address) InetAddress.getByAddress(dst);
                } catch (UnknownHostException e) {
                    return new ParseError("IP_PKTINFO 地址非法", true);
                }
                if (!destination.equals(group()) && !allowed.contains(destination)) {
                    return new ParseError("mDNS 报文目的地址不属于本机链路", false);
                }
                // A later IP_PKTINFO replaces this result; any rejection returns at once.
                result = new ValidParseResult(index, destination);
            } else if (c.level == IPPROTO_IPV6 && c.type == IPV6_PKTINFO) {
                // in6_pktinfo holds the 16-byte address and then the index at offset 16; an index
                // of 0, or a control shorter than 20 bytes, is not checked.
                if (b.remaining() >= 20 && b.getInt(16) != 0 && b.getInt(16) != interfaceIndex) {
                    return new ParseError("mDNS 报文来自其他接口", false);
                }
            }
        }
        return result != null ? result : new ParseError("缺少 IP_PKTINFO", false);
    }

    /** The mDNS group; the system property nova.mdns.group moves it (tests keep it on this machine). */
    static InetAddress group() {
        try {
            return InetAddress.getByName(System.getProperty("nova.mdns.group", "224.0.0.251"));
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }
}
