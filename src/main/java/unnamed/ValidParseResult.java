package unnamed;

import java.net.Inet4Address;

/** A datagram that came in on the expected interface, addressed to the given destination. */
public final class ValidParseResult implements ParseResult {
    public final int interfaceIndex;
    public final Inet4Address destination;

    public ValidParseResult(int interfaceIndex, Inet4Address destination) {
        this.interfaceIndex = interfaceIndex;
        this.destination = destination;
    }
}
