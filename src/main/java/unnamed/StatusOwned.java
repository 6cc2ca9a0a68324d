package unnamed;

public final class StatusOwned implements LayoutStatus {
    public final LayoutRecord record;

    public StatusOwned(LayoutRecord record) {
        this.record = record;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusOwned)) return false;
        StatusOwned o = (StatusOwned) other;
        return java.util.Objects.equals(record, o.record);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(record);
    }

    @Override
    public String toString() {
        return "StatusOwned(" + "record=" + record + ")";
    }
}
