/*
 * The private constructor leaves INSTANCE as the only ClosedResult, so identity comparison is
 * enough.
 */
package unnamed;

public final class ClosedResult implements EditResult {
    public static final ClosedResult INSTANCE = new ClosedResult();

    private ClosedResult() {
    }

    @Override
    public String toString() {
        return "ClosedResult";
    }
}
