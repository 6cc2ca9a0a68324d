/*
 * Value identified by its name alone. The constructor rejects a null name, and equals and hashCode
 * both use only the name, so two instances with the same name act as the same key in hash-based
 * collections.
 */
package unnamed;

public final class RenamedValue implements NamedValue {
    public final String name;

    public RenamedValue(String str) {
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenamedValue)) {
            return false;
        }
        if (!Equality.areEqual(this.name, ((RenamedValue) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return ErrnoFormatter.wrap("Renamed(name=", this.name, ")");
    }
}
