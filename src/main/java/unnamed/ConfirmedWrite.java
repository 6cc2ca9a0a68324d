/*
 * A write status pairing an edit request with a write condition; either may be null, and equality,
 * hash and text all use the two fields.
 */
package unnamed;

public final class ConfirmedWrite implements WriteStatus {
    public final EditRequest target;
    public final WriteCondition condition;

    public ConfirmedWrite(EditRequest target, WriteCondition condition) {
        this.target = target;
        this.condition = condition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmedWrite)) return false;
        ConfirmedWrite o = (ConfirmedWrite) other;
        // Objects.equals compares both fields null-tolerantly, so two statuses with the same
        // target and condition are interchangeable as map or set keys.
        return java.util.Objects.equals(target, o.target) && java.util.Objects.equals(condition, o.condition);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, condition);
    }

    @Override
    public String toString() {
        return "ConfirmedWrite(" + "target=" + target + ", " + "condition=" + condition + ")";
    }
}
