package unnamed;

import java.util.UUID;

/** One session's advertisement: its owner id, the network lease it runs on, and the record to publish. */
public final class AdvertisementRequest {
    public final UUID owner;
    public final GatewayVerifier lease;
    public final String roomName;
    public final UUID roomId;
    public final long sequence;
    public final int port;
    public final AdvertisementRecord record;

    public AdvertisementRequest(UUID owner, GatewayVerifier lease, String roomName, UUID roomId, long sequence, int port, AdvertisementRecord record) {
        this.owner = owner;
        this.lease = lease;
        this.roomName = roomName;
        this.roomId = roomId;
        this.sequence = sequence;
        this.port = port;
        this.record = record;
    }
}
