/*
 * Holds an interface address with its prefix length as a value that is compared and hashed by
 * both, and prints as address/prefix.
 */
package unnamed;

import java.net.InetAddress;

/** A local interface address with its network prefix length (e.g. 192.168.1.20/24). */
public class LocalAddress {
    public final InetAddress address;
    public final int prefixLength;

    public LocalAddress(InetAddress address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    @Override
    public boolean equals(Object o) {
        // Both the address and the prefix must match, so one host seen as /24 and as /16 gives two
        // different values.
        return o instanceof LocalAddress && ((LocalAddress) o).address.equals(address) && ((LocalAddress) o).prefixLength == prefixLength;
    }

    @Override
    public int hashCode() {
        // Example: with prefix length 24 the hash is the address's hash times 31, plus 24.
        return address.hashCode() * 31 + prefixLength;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + "/" + prefixLength;
    }
}
