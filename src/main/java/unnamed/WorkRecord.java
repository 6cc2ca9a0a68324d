package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class WorkRecord {
    public Endpoint primaryEndpoint;
    public Endpoint secondaryEndpoint;
    public RoomSnapshot room;
    public Integer slot;
    public UUID hostId;
    public ProtocolManager protocol;
    public InputLease lease;
    public IoController controller;
    public long lastUpdated;
    public boolean stopped;
    /**
     * Only cancelled is volatile, so only its writes are guaranteed visible across threads without
     * other synchronization.
     */
    public volatile boolean cancelled;
    public SessionResult result;
    public Throwable stopReason;
    public final SessionConfig configuration;
    public final String name;
    public final SaveStore registry;
    public final UUID workId;
    public final UUID runId;
    public boolean enabled;
    public long generation;
    public final LinkedHashMap extras;

    /**
     * Each record draws two independent random UUIDs and starts enabled, at generation 1, with an
     * empty insertion-ordered extras map.
     */
    public WorkRecord(SessionConfig configuration, String name, SaveStore registry) {
        this.configuration = configuration;
        this.name = name;
        this.registry = registry;
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.workId = randomUUID;
        UUID randomUUID2 = UUID.randomUUID();
        randomUUID2.getClass();
        this.runId = randomUUID2;
        this.enabled = true;
        this.generation = 1L;
        this.extras = new LinkedHashMap<>();
    }
}
