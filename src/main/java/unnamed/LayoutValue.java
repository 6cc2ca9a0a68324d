/*
 * Holds one StoreVersion and bases equality, hashing and the printed form on it alone, so values
 * expecting the same version are interchangeable.
 */
package unnamed;

/** The stored version a layout source expects. */
public final class LayoutValue {
    public final StoreVersion version;

    public LayoutValue(StoreVersion version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutValue)) return false;
        LayoutValue o = (LayoutValue) other;
        return java.util.Objects.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 plus the version's hash, or just 31 when the
        // version is null.
        return java.util.Objects.hash(version);
    }

    @Override
    public String toString() {
        return "LayoutValue(" + "version=" + version + ")";
    }
}
