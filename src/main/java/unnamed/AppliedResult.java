/*
 * A single shared, stateless edit result, compared by identity.
 */
package unnamed;

public final class AppliedResult implements EditResult {
    public static final AppliedResult INSTANCE = new AppliedResult();

    private AppliedResult() {
    }

    @Override
    public String toString() {
        return "AppliedResult";
    }
}
