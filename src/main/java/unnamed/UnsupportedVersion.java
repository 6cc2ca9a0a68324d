/*
 * Version status that carries the rejected version number and compares by that number alone.
 */
package unnamed;

public final class UnsupportedVersion implements VersionStatus {
    public final int version;

    public UnsupportedVersion(int i) {
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnsupportedVersion) {
                if (this.version == ((UnsupportedVersion) obj).version) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the version value itself, so equal versions hash alike.
        return Integer.hashCode(this.version);
    }

    @Override
    public final String toString() {
        // ErrnoFormatter.format wraps the version between the given prefix and suffix text.
        return ErrnoFormatter.format(this.version, "UnsupportedVersion(version=", ")");
    }
}
