/*
 * Value-like marker: every instance equals every other, hashes to 1 and prints as "Assertive", so
 * instances are interchangeable.
 */
package unnamed;

public final class AssertiveMarker {

    public AssertiveMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AssertiveMarker;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Assertive";
    }
}
