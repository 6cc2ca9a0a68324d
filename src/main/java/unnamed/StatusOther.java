/*
 * A LayoutStatus case holding the current LoadResult. Two instances are equal when their results
 * are equal by Objects.equals, so two null results are equal too, and hashCode follows the same
 * field.
 */
package unnamed;

public final class StatusOther implements LayoutStatus {
    public final LoadResult current;

    public StatusOther(LoadResult current) {
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusOther)) return false;
        StatusOther o = (StatusOther) other;
        return java.util.Objects.equals(current, o.current);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(current);
    }

    @Override
    public String toString() {
        return "StatusOther(" + "current=" + current + ")";
    }
}
