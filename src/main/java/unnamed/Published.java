/*
 * The successful publish outcome, carrying a layout record. Equality, hashing and toString use
 * only that record, so two outcomes match when their records are equal.
 */
package unnamed;

public final class Published implements PublishOutcome {
    public final LayoutRecord record;

    public Published(LayoutRecord record) {
        this.record = record;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Published)) return false;
        Published o = (Published) other;
        return java.util.Objects.equals(record, o.record);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(record);
    }

    @Override
    public String toString() {
        return "Published(" + "record=" + record + ")";
    }
}
