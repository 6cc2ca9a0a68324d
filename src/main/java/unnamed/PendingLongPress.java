package unnamed;

/** A long press on empty board waiting for its deadline. */
public final class PendingLongPress {
    public final SessionRecord record;
    public final TouchCenter position;
    public final long deadline;

    public PendingLongPress(SessionRecord record, TouchCenter position, long deadline) {
        this.record = record;
        this.position = position;
        this.deadline = deadline;
    }
}
