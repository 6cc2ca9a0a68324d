package unnamed;


import java.util.UUID;

/**
 * One shared item of an import request: its own id, the request (owner) it came with, and the
 * content URI text.
 */
public final class StagedItem {
    public final UUID id;
    public final UUID ownerId;
    public final String chunk;

    public StagedItem(UUID id, UUID ownerId, String chunk) {
        this.id = id;
        this.ownerId = ownerId;
        this.chunk = chunk;
    }

    public String getUri() {
        return chunk;
    }

    public UUID getRequestId() {
        return ownerId;
    }
}
