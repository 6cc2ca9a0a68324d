/*
 * Immutable description of a room found on the local network: service name, optional host UUID and
 * session, socket endpoint and service key. The constructor throws NullPointerException for a null
 * name, endpoint or key, while host and session may be null. equals compares all five fields
 * through Equality.areEqual. hashCode folds the same fields with multiplier 31 and counts a null
 * host or session as 0, so equal rooms share a hash.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.UUID;

public final class LanDiscoveredRoom {
    public final String serviceName;
    public final UUID host;
    public final Long session;
    public final InetSocketAddress endpoint;
    public final String serviceKey;

    public LanDiscoveredRoom(String str, UUID uuid, Long l, InetSocketAddress inetSocketAddress, String str2) {
        // These getClass calls are the null checks; host and session are left unchecked.
        str.getClass();
        inetSocketAddress.getClass();
        str2.getClass();
        this.serviceName = str;
        this.host = uuid;
        this.session = l;
        this.endpoint = inetSocketAddress;
        this.serviceKey = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanDiscoveredRoom)) {
            return false;
        }
        LanDiscoveredRoom lanDiscoveredRoom = (LanDiscoveredRoom) obj;
        return Equality.areEqual(this.serviceName, lanDiscoveredRoom.serviceName) && Equality.areEqual(this.host, lanDiscoveredRoom.host) && Equality.areEqual(this.session, lanDiscoveredRoom.session) && Equality.areEqual(this.endpoint, lanDiscoveredRoom.endpoint) && Equality.areEqual(this.serviceKey, lanDiscoveredRoom.serviceKey);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serviceName.hashCode() * 31;
        UUID uuid = this.host;
        // Example: two rooms that differ only in session, one null and one whose Long hash is 0,
        // hash the same, and equals still tells them apart.
        int hashCode2 = (hashCode + (uuid == null ? 0 : uuid.hashCode())) * 31;
        Long l = this.session;
        return this.serviceKey.hashCode() + ((this.endpoint.hashCode() + ((hashCode2 + (l != null ? l.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LanDiscoveredRoom(serviceName=");
        sb.append(this.serviceName);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", serviceKey=");
        return HashUtil.finish(sb, this.serviceKey, ")");
    }
}
