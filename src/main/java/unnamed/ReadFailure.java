/*
 * Wraps the IOException from a failed store read as a ValidationResult value. Equality, hashing
 * and the text form all come from that one exception.
 */
package unnamed;

/** The store could not be read. */
public final class ReadFailure implements ValidationResult {
    public final java.io.IOException error;

    public ReadFailure(java.io.IOException error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadFailure)) return false;
        ReadFailure o = (ReadFailure) other;
        // Objects.equals accepts a null error on either side, so two failures that both hold null
        // are equal.
        return java.util.Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(error);
    }

    @Override
    public String toString() {
        return "ReadFailure(" + "error=" + error + ")";
    }
}
