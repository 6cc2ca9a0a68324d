/*
 * Value object pairing an IPv4 address with a port. Construction rejects ports outside 1 to 65535
 * by logging and throwing. Equality compares address and port, and hashCode is 31 times the
 * address hash plus the port hash.
 */
package unnamed;

import java.net.Inet4Address;

public final class LanMdnsQuerySource {
	public final Inet4Address address;
	public final int port;

	public LanMdnsQuerySource(Inet4Address address, int port) {
		this.address = address;
		this.port = port;

		boolean valid = 1 <= port && port < 65536;
		if (!valid) {
			Logger.log("Failed requirement.");
			throw null;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LanMdnsQuerySource)) {
			return false;
		} else {
			LanMdnsQuerySource typed = (LanMdnsQuerySource) other;
			return !this.address.equals(typed.address) ? false : this.port == typed.port;
		}
	}

	@Override
	public int hashCode() {
		int result = this.address.hashCode();
		return 31 * result + Integer.hashCode(this.port);
	}

	@Override
	public String toString() {
		return "LanMdnsQuerySource(address=" + this.address + ", port=" + this.port + ")";
	}
}
