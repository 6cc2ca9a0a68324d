// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class UnsupportedCallError extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedCallError() {
    }
}
