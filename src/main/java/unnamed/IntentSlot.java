/*
 * Immutable pair of a revision and an optional pending update, compared and hashed by value.
 */
package unnamed;

public final class IntentSlot {
    public final long revision;
    public final PendingUpdate pending;

    public IntentSlot(long revision, int mask) {
        // When bit 0 of mask is set, the revision becomes -1, and pending is always null here. For
        // example, (5, 1) gives revision -1 and (5, 0) gives 5.
        this(((mask & 1) != 0) ? -1L : revision, null);
    }

    public IntentSlot(long revision, PendingUpdate pending) {
        this.revision = revision;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntentSlot)) {
            return false;
        } else {
            IntentSlot slot = (IntentSlot) other;
            if (this.revision != slot.revision) {
                return false;
            } else {
                return Equality.areEqual(this.pending, slot.pending);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash is Long.hashCode(revision) times 31, plus the pending hash, or 0 when pending is
        // null.
        int result = Long.hashCode(this.revision) * 31;
        PendingUpdate pending = this.pending;
        return result + (pending == null ? 0 : pending.hashCode());
    }

    @Override
    public final String toString() {
        return "IntentSlot(revision=" + this.revision + ", pending=" + this.pending + ")";
    }
}
