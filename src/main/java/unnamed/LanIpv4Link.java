/*
 * Immutable value pairing an IPv4 address with a prefix length; equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

import java.net.Inet4Address;

public final class LanIpv4Link
{
    public final Inet4Address address;
    public final int prefixLength;

    public LanIpv4Link(Inet4Address address, int prefixLength)
    {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The same instance is equal at once. Otherwise only another LanIpv4Link with an equal
        // address and the same prefix length matches, and null or other types give false.
        if (this != other)
        {
            if (other instanceof LanIpv4Link)
            {
                LanIpv4Link link = (LanIpv4Link) other;
                return this.address.equals(link.address) && this.prefixLength == link.prefixLength;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The address hash times 31, plus the prefix, since Integer.hashCode returns the int
        // itself. For example, the same address with prefixes 24 and 16 hashes 8 apart.
        int hash = this.address.hashCode() * 31;
        return Integer.hashCode(this.prefixLength) + hash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("LanIpv4Link(address=");
        builder.append(this.address);
        builder.append(", prefixLength=");
        builder.append(this.prefixLength);
        builder.append(')');
        return builder.toString();
    }
}
