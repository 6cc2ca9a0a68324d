package unnamed;

import java.net.InetSocketAddress;
import java.util.Map;

/** The room a resolved NSD record announces: its name, key, address and TXT host/session. */
public final class RoomFactory {
    private RoomFactory() {
    }

    public static LanDiscoveredRoom fromRecord(String serviceName, String serviceKey, InetSocketAddress address, Map attributes) {
        return ThrowableUtils.createRoom(serviceName, serviceKey, address, attributes);
    }
}
