/*
 * An ExpectedVersion that holds one StoreVersion. Two instances are equal when Objects.equals
 * holds for their versions, null included, and hashCode uses the same field, so equal instances
 * hash alike.
 */
package unnamed;

public final class KnownVersion implements ExpectedVersion {
    public final StoreVersion version;

    public KnownVersion(StoreVersion version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KnownVersion)) return false;
        KnownVersion o = (KnownVersion) other;
        return java.util.Objects.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(version);
    }

    @Override
    public String toString() {
        return "KnownVersion(" + "version=" + version + ")";
    }
}
