/*
 * Reports a format version that cannot be read, as a validation result. Equality and hashing
 * depend on the version alone.
 */
package unnamed;

/** The stored record has a format version this build cannot read. */
public final class UnsupportedResult implements ValidationResult {
    public final int version;

    public UnsupportedResult(int version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnsupportedResult)) return false;
        UnsupportedResult o = (UnsupportedResult) other;
        return version == o.version;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the int in a one-element array, so the hash is 31 + version; for
        // example, version 3 gives 34.
        return java.util.Objects.hash(version);
    }

    @Override
    public String toString() {
        return "UnsupportedResult(" + "version=" + version + ")";
    }
}
