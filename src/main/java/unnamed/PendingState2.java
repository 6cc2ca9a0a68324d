/*
 * Snapshot of two route keys and a display item that is compared by identity, so a check against
 * the last failure matches only the very same objects.
 */
package unnamed;

/** The keys and display of the session that last failed; it is not reopened while they stay the same. */
public final class PendingState2 {
    public final RouteKey primary;
    public final RouteKey secondary;
    public final ItemRef item;

    public PendingState2(RouteKey primary, RouteKey secondary, ItemRef item) {
        this.primary = primary;
        this.secondary = secondary;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingState2)) return false;
        PendingState2 o = (PendingState2) other;
        // Uses == for each field, so an equal but separate RouteKey or ItemRef makes two snapshots
        // differ.
        return primary == o.primary && secondary == o.secondary && item == o.item;
    }

    @Override
    public int hashCode() {
        // Identity hashes keep hashCode consistent with the == comparison; primary and secondary
        // share the factor 31, so swapping them leaves the hash unchanged.
        return System.identityHashCode(primary) * 31 + System.identityHashCode(secondary) * 31 + System.identityHashCode(item);
    }

    @Override
    public String toString() {
        return "PendingState2(" + "primary=" + primary + ", " + "secondary=" + secondary + ", " + "item=" + item + ")";
    }
}
