/*
 * Two versions are equal only when both the counter and the lineage UUID match. Equal numbers from
 * different lineages therefore differ, and hashCode combines both fields in the same way.
 */
package unnamed;

/** Version of a stored layout: a counter within a random lineage. */
public final class StoreVersion {
    /**
     * Counts within one lineage only; numbers from different lineages are not comparable through
     * equals.
     */
    public final long number;
    public final java.util.UUID lineage;

    public StoreVersion(long number, java.util.UUID lineage) {
        this.number = number;
        this.lineage = lineage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreVersion)) return false;
        StoreVersion o = (StoreVersion) other;
        return number == o.number && java.util.Objects.equals(lineage, o.lineage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(number, lineage);
    }

    @Override
    public String toString() {
        return "StoreVersion(" + "number=" + number + ", " + "lineage=" + lineage + ")";
    }
}
