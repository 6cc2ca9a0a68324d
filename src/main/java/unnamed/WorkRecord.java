/*
 * A mutable per-room record. Identity, room name, permit and two random UUIDs are fixed at
 * construction. The network, advertisement, phase, media, I/O and failure fields start null and
 * are left for later assignment.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class WorkRecord {
    public KeyedValue network;
    public KeyedValue keyedValue;
    public KeyedValue boundNetwork;
    public RoomSnapshot hostInfo;
    public Integer listenPort;
    public UUID advertisementId;
    public RoomPhase phase;
    public PublishedCapture publishedMedia;
    public LanHostIoController ioController;
    public long submittedGeneration;
    public boolean released;
    /**
     * Only networkRequested is volatile, so only its writes are guaranteed visible across threads without
     * other synchronization.
     */
    public volatile boolean networkRequested;
    public RoomFailure failure;
    public Throwable error;
    public final RoomIdentity identity;
    public final String roomName;
    public final SaveStore permit;
    public final UUID sessionId;
    public final UUID networkRequest;
    public boolean active;
    public long generation;
    public final LinkedHashMap mediaBuffer;

    public WorkRecord(RoomIdentity configuration, String name, SaveStore registry) {
        this.identity = configuration;
        this.roomName = name;
        this.permit = registry;
        // sessionId and networkRequest come from two separate random UUIDs.
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.sessionId = randomUUID;
        UUID randomUUID2 = UUID.randomUUID();
        randomUUID2.getClass();
        this.networkRequest = randomUUID2;
        // A new record starts active with generation 1, while submittedGeneration stays 0 until
        // set, so the two differ from the start.
        this.active = true;
        this.generation = 1L;
        // The LinkedHashMap keeps mediaBuffer entries in insertion order.
        this.mediaBuffer = new LinkedHashMap<>();
    }
}
