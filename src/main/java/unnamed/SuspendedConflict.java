/*
 * A stateless probe state whose instances all compare equal, with a fixed hash code and fixed
 * text.
 */
package unnamed;

public final class SuspendedConflict implements ProbeState {

    @Override
    public final boolean equals(Object other) {

        return this == other || other instanceof SuspendedConflict;
    }

    @Override
    public final int hashCode() {

        return -996123341;
    }

    @Override
    public final String toString() {

        return "Suspended(reason=唯一记录冲突，重新探测)";
    }
}
