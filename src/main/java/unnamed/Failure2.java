/*
 * Immutable failure result that pairs an operation name with a detail string, and is compared and
 * hashed on both fields.
 */
package unnamed;

public final class Failure2 implements OperationResult {
    public final String detail;
    public final String operation;

    public Failure2(String operation, String detail) {
        // A null detail fails here with a NullPointerException before any field is set.
        detail.getClass();
        this.operation = operation;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failure2) {
                Failure2 other = (Failure2) obj;
                if (this.operation.equals(other.operation) && pn0.e(this.detail, other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Operation hash times 31 plus detail hash, so swapping the two strings generally gives a
        // different hash.
        return this.detail.hashCode() + (this.operation.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Failure(operation=", this.operation, ", detail=", this.detail, ")");
    }
}
