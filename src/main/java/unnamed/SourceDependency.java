/*
 * A value pairing a layout target with the version it is expected to have; two instances are equal
 * when both parts are equal.
 */
package unnamed;

/** A layout an edit was derived from; its version is checked, never written. */
public final class SourceDependency {
    public final TouchLayoutTarget target;
    public final ExpectedVersion expected;

    public SourceDependency(TouchLayoutTarget target, ExpectedVersion expected) {
        this.target = target;
        this.expected = expected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceDependency)) return false;
        SourceDependency o = (SourceDependency) other;
        // Objects.equals treats two null parts as equal, so null targets or versions are allowed.
        return java.util.Objects.equals(target, o.target) && java.util.Objects.equals(expected, o.expected);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal dependencies hash the same.
        return java.util.Objects.hash(target, expected);
    }

    @Override
    public String toString() {
        return "SourceDependency(" + "target=" + target + ", " + "expected=" + expected + ")";
    }
}
