// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class UnhandledCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnhandledCaseException() {
    }
}
