// Stand-in for kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class dr extends kotlin.NoWhenBranchMatchedException {
    public dr() {
    }
}
