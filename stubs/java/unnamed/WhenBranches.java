// Stand-in for Kotlin NoWhenBranchMatchedException throws.
package unnamed;

public final class WhenBranches {
    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    private WhenBranches() {
    }
}
