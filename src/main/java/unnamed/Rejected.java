/*
 * An Outcome holding a PressReason, with equality and hashing based only on that reason.
 */
package unnamed;

public final class Rejected implements Outcome {
    public final PressReason reason;

    public Rejected(PressReason pressReason) {
        this.reason = pressReason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Rejected) {
                Rejected pressResult = (Rejected)object;
                // Reasons are compared by reference, and hashCode uses the reason's own hash, so
                // equal instances hash alike.
                if (this.reason == pressResult.reason) {
                } else {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
