/*
 * Value object pairing an interface name with a list of links, compared and hashed by both fields.
 */
package unnamed;

import java.util.List;

public final class LinkFacts {
    public final String interfaceName;
    public final List links;

    public LinkFacts(String interfaceName, List links) {
        this.interfaceName = interfaceName;
        this.links = links;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkFacts)) {
            return false;
        }
        LinkFacts other = (LinkFacts) obj;
        return this.interfaceName.equals(other.interfaceName) && this.links.equals(other.links);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal names and lists give equal hashes; a null field on
        // this object throws here and in equals.
        return this.links.hashCode() + (this.interfaceName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LinkFacts(interfaceName=" + this.interfaceName + ", links=" + this.links + ")";
    }
}
