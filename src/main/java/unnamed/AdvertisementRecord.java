package unnamed;

import java.net.Inet4Address;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The mDNS service a room is offered under: instance (room) name, service name, room id, sequence, address and port. */
public final class AdvertisementRecord {
    public final String roomName;
    public final String serviceName;
    public final UUID roomId;
    public final long sequence;
    public final Inet4Address address;
    public final int port;

    public AdvertisementRecord(String roomName, String serviceName, UUID roomId, long sequence, Inet4Address address, int port) {
        // DNS labels hold at most 63 bytes.
        if (roomName.isBlank() || roomName.getBytes(StandardCharsets.UTF_8).length > 63) {
            throw new IllegalArgumentException("room name");
        }
        if (serviceName.getBytes(StandardCharsets.UTF_8).length > 63) {
            throw new IllegalArgumentException("service name");
        }
        if (port < 1 || port > 65535 || sequence < 0) {
            throw new IllegalArgumentException("port or sequence");
        }
        this.roomName = roomName;
        this.serviceName = serviceName;
        this.roomId = roomId;
        this.sequence = sequence;
        this.address = address;
        this.port = port;
    }
}
