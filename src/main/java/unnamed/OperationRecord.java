package unnamed;

/** A long-running operation: its name and when it started (uptime millis). */
public final class OperationRecord {
    public final String name;
    public final long startedAt;

    public OperationRecord(String name, long startedAt) {
        this.name = name;
        this.startedAt = startedAt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OperationRecord && ((OperationRecord) o).name.equals(name) && ((OperationRecord) o).startedAt == startedAt;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(startedAt);
    }

    @Override
    public String toString() {
        return "OperationRecord(name=" + name + ", startedAt=" + startedAt + ")";
    }
}
