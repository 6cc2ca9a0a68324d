/*
 * A publish outcome carrying the current load result and the target it concerns; equality and
 * hashing cover both fields and accept nulls.
 */
package unnamed;

public final class Conflict implements PublishOutcome {
    public final LoadResult current;
    public final TouchLayoutTarget target;

    public Conflict(LoadResult current, TouchLayoutTarget target) {
        this.current = current;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Conflict)) return false;
        Conflict o = (Conflict) other;
        return java.util.Objects.equals(current, o.current) && java.util.Objects.equals(target, o.target);
    }

    @Override
    public int hashCode() {
        // The hash is built from current and then target, the same fields equals compares, so
        // equal conflicts always hash alike.
        return java.util.Objects.hash(current, target);
    }

    @Override
    public String toString() {
        return "Conflict(" + "current=" + current + ", " + "target=" + target + ")";
    }
}
