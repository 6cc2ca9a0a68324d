/*
 * Availability value carrying a reason string, equal and hashed by that string.
 */
package unnamed;

public final class UnavailableResult implements Availability {
    public final String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnavailableResult) {
                // The reason must be non-null here and in hashCode; equal reasons give equal
                // results regardless of instance.
                if (this.reason.equals(((UnavailableResult) obj).reason)) {
                    return true;
                }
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
        // The text is built by ErrnoFormatter.concat from the prefix, the reason and a closing
        // parenthesis.
        return ErrnoFormatter.concat("Unavailable(reason=", this.reason, ")");
    }

    public UnavailableResult(String str) {
        this.reason = str;
    }
}
