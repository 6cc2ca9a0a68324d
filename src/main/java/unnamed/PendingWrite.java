/*
 * Write status holding a target, the condition attached to it and a payload, all loosely typed so
 * any object or null fits; equality, hash and text cover the three through java.util.Objects.
 */
package unnamed;

public final class PendingWrite implements WriteStatus {
    public final Object target;
    public final WriteCondition condition;
    public final Object payload;

    public PendingWrite(Object target, WriteCondition condition, Object payload) {
        this.target = target;
        this.condition = condition;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingWrite)) return false;
        PendingWrite o = (PendingWrite) other;
        // Equal only when target, condition and payload are each equal by their own equals, or are
        // both null.
        return java.util.Objects.equals(target, o.target) && java.util.Objects.equals(condition, o.condition) && java.util.Objects.equals(payload, o.payload);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, condition, payload);
    }

    @Override
    public String toString() {
        return "PendingWrite(" + "target=" + target + ", " + "condition=" + condition + ", " + "payload=" + payload + ")";
    }
}
