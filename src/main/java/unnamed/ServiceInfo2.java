package unnamed;

import java.net.Inet4Address;
import java.util.LinkedHashMap;

/** A service instance resolved from the mDNS cache: its full name (the key), instance label, TXT attributes and endpoint. */
public final class ServiceInfo2 {
    public final String displayName;
    public final String id;
    public final String serviceName;
    public final LinkedHashMap attributes;
    public final Inet4Address address;
    public final int port;

    public ServiceInfo2(String displayName, String serviceName, LinkedHashMap attributes, Inet4Address address, int port) {
        this.displayName = displayName;
        this.id = displayName;
        this.serviceName = serviceName;
        this.attributes = attributes;
        this.address = address;
        this.port = port;
    }

    @Override
    public String toString() {
        return "ServiceInfo(name=" + displayName + ", address=" + address + ", port=" + port + ")";
    }
}
