/*
 * Holds a fixed snapshot of a sequence control's steps under three field names that all point to
 * one list, and derives equality, hashing and text from that list alone.
 */
package unnamed;

import java.util.List;

/** A control playing a sequence of steps (ZoneEntry) once per press. */
public final class SequenceTarget implements EndpointShape {
    public final List steps;
    public final List sequence;
    public final List entries;

    public SequenceTarget(List steps) {
        // Copying into a new ArrayList before wrapping means later changes to the caller's list do
        // not reach this target.
        this.steps = java.util.Collections.unmodifiableList(new java.util.ArrayList(steps));
        this.sequence = this.steps;
        this.entries = this.steps;
    }

    @Override
    public String typeKey() {
        return "sequence";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SequenceTarget && ((SequenceTarget) o).steps.equals(steps));
    }

    @Override
    public int hashCode() {
        return steps.hashCode();
    }

    @Override
    public String toString() {
        return "Sequence(steps=" + steps + ")";
    }
}
