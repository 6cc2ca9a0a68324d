/*
 * An immutable value holding the repository's published read and write status, the tracked edit,
 * and two version counters, each with a pending flag; copy builds a new value from an old one
 * field by field, and equality covers all seven fields.
 */
package unnamed;

/** Published progress of the touch-layout repository: read and write status, the edit tracked and request versions. */
public final class TouchLayoutState {
    public final ReadStatus read;
    public final WriteStatus write;
    public final EditRequest target;
    public final long readVersion;
    public final boolean readPending;
    public final long writeVersion;
    public final boolean writePending;

    public TouchLayoutState(ReadStatus read, WriteStatus write, EditRequest target, long readVersion, boolean readPending, long writeVersion, boolean writePending) {
        this.read = read;
        this.write = write;
        this.target = target;
        this.readVersion = readVersion;
        this.readPending = readPending;
        this.writeVersion = writeVersion;
        this.writePending = writePending;
    }

    /** Copy with defaults: bit n of keep set takes the n-th field from state. */
    public static TouchLayoutState copy(TouchLayoutState state, ReadStatus read, WriteStatus write, EditRequest target, long readVersion, boolean readPending, long writeVersion, boolean writePending, int keep) {
        // Bits run from 1 for read up to 64 for writePending, in constructor order; for example
        // keep = 9 (1 + 8) keeps state.read and state.readVersion and takes the other five from
        // the arguments, while keep = 0 ignores state entirely.
        return new TouchLayoutState((keep & 1) != 0 ? state.read : read, (keep & 2) != 0 ? state.write : write,
                (keep & 4) != 0 ? state.target : target, (keep & 8) != 0 ? state.readVersion : readVersion,
                (keep & 16) != 0 ? state.readPending : readPending, (keep & 32) != 0 ? state.writeVersion : writeVersion,
                (keep & 64) != 0 ? state.writePending : writePending);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TouchLayoutState)) return false;
        TouchLayoutState o = (TouchLayoutState) other;
        // Status and target go through Objects.equals, so two null fields match; the versions and
        // flags are primitives and compare directly.
        return java.util.Objects.equals(read, o.read) && java.util.Objects.equals(write, o.write) && java.util.Objects.equals(target, o.target)
                && readVersion == o.readVersion && readPending == o.readPending && writeVersion == o.writeVersion && writePending == o.writePending;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(read, write, target, readVersion, readPending, writeVersion, writePending);
    }

    @Override
    public String toString() {
        // The pending flags are left out of the text, so two unequal states can print the same.
        return "TouchLayoutState(read=" + read + ", write=" + write + ", target=" + target + ", readVersion=" + readVersion
                + ", writeVersion=" + writeVersion + ")";
    }
}
