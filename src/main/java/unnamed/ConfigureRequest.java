package unnamed;

import java.util.UUID;

/**
 * How the host's room is set up now: the system (null without a game), its seat count, the seats
 * open to guests, the game's digest and the room id (see RoomManager.configureHost).
 */
public class ConfigureRequest {
    public final Integer maxPeers;
    public final int width;
    public final int height;
    public final UUID hostId;
    public final String token;

    public ConfigureRequest(Integer maxPeers, int width, int height, UUID hostId, String token) {
        this.maxPeers = maxPeers;
        this.width = width;
        this.height = height;
        this.hostId = hostId;
        this.token = token;
    }
}
