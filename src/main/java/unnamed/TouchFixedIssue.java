/*
 * Value type that compares a source string and a reason by content and combines their hashes with
 * factor 31.
 */
package unnamed;

/**
 * Pairs a source string with a SafeAreaViolation.
 */
public final class TouchFixedIssue {
    public final String source;
    public final SafeAreaViolation reason;

    public TouchFixedIssue(String str, SafeAreaViolation fixReason) {
        this.source = str;
        this.reason = fixReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TouchFixedIssue) {
                TouchFixedIssue touchFixedIssue = (TouchFixedIssue) obj;
                // source must be non-null here; the reason is compared by reference.
                if (this.source.equals(touchFixedIssue.source) && this.reason == touchFixedIssue.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a source hash of 3 and a reason hash of 4 give 3 * 31 + 4 = 97.
        return this.reason.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TouchTemplateFixedIssue(source=" + this.source + ", reason=" + this.reason + ')';
    }
}
