/*
 * An immutable value of three UUIDs whose equality and hash cover all three fields, so it can key
 * sets and maps.
 */
package unnamed;

import java.util.UUID;

/** A reservation handle: owner, the control (pointer) that made it, and the run id. */
public final class GestureEntry {
    public final UUID ownerId;
    public final UUID pointerId;
    public final UUID runId;

    public GestureEntry(UUID ownerId, UUID pointerId, UUID runId) {
        this.ownerId = ownerId;
        this.pointerId = pointerId;
        this.runId = runId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GestureEntry)) return false;
        GestureEntry g = (GestureEntry) o;
        // Entries match only when all three ids match; a null ownerId in this entry throws a
        // NullPointerException here.
        return ownerId.equals(g.ownerId) && pointerId.equals(g.pointerId) && runId.equals(g.runId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries always hash alike.
        return java.util.Objects.hash(ownerId, pointerId, runId);
    }
}
